package operation.ParameterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods line's review as it is sent: rec id, text, star rating and picture paths.
 */
public class WriteCommentCheckedBean {

    private String order_id;  //holds the goods line's rec_id
    private String inputContent;
    /**
     * Starts as an empty list, so getSelectList is non-null unless setSelectList is given null.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Reads 0 until a rating is set.
     */
    private int star;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public List<String> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
