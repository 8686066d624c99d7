/*
 * Pairs an HTTP status with a detail text; Build sets only the status, so getErrorDetail returns
 * null on the instances Build creates.
 */
package nl.lantabex.nativelogin.nativelogin.datamodels;

public class MijnMediaErrorDetail {

    private String errorDetail;
    private int errorHttpCode;

    public static MijnMediaErrorDetail Build(int errorHttpCode)
    {
        MijnMediaErrorDetail instance = new MijnMediaErrorDetail();
        instance.errorHttpCode = errorHttpCode;

        return instance;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorHttpCode()
    {
        return this.errorHttpCode;
    }
}
