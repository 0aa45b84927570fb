package tool;

import com.alibaba.fastjson.JSON;

/**
 * JSON 解析 (fastjson)
 */
public class JsonTool {

    /**
     * Parses a JSON object string into the given class; null for an empty string.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        // Parse errors from fastjson reach the caller unchanged; nothing is caught here.
        return JSON.parseObject(json, clazz);
    }
}
