/*
 * Holds a debug switch and integer request codes as compile-time constants that callers inline.
 */
package config;

public class FinalParameter
{
	
    public static final boolean IsDebug = false;

    public final static int WRITE_COARSE_LOCATION_REQUEST_CODE = 1000;
    public final static int READ_PHONE_STATE = 1001;
    public final static int MAINTAIN_INFO = 10001;

}
