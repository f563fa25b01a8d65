/*
 * Pairs an integer error code with a message and predefines shared instances for common failures,
 * so callers can report them by reference. Several codes behind those instances are private, so
 * outside code reads them only through getErrorCode() on the instance. The constructor replaces a
 * missing message, so getErrorMessage() never returns null or an empty string.
 */
package com.zero.common.bean;

import android.text.TextUtils;

public class TAdErrorCode {
    // normal error code
    public static final int TIMEOUT_ERROR_CODE = 4001;
    /**
     * Private codes reach callers only through their instance below; for example,
     * NETWORK_ERROR.getErrorCode() returns 9000.
     */
    private static final int NETWORK_ERROR_CODE = 9000;
    public static final int SENSITIVE_ERROR_CODE = 9001;     // Sensitive
    private static final int AD_TYPE_ERROR_CODE = 9002;
    public static final int AD_IS_EMPTY_CODE = 9003;            //No ad
    private static final int AD_MODEL_ERROR_CODE = 9004;            //The category of ad model is wrong
    private static final int HTTP_FRAME_ERROR_CODE = 9005;            //SDK http code error
    private static final int RESPONSE_ERROR_CODE = 9006;            //response message is empty
    private static final int NETWORK_TIMEOUT_ERROR_CODE = 9007;    //Request time out
    private static final int MEDIATION_CLOSE_ERROR_CODE = 9009;
    public static final int INVALID_URL_CODE = 9010;
    public static final int CODE_RUN_ERROR_CODE = 9011;
    public static final int CRITEO_AD_REQUEST_FAILED_CODE = 9012;
    public static final int NO_FB_APPLICAION = 9013;
    public static final int AD_FILTER_ERROR_CODE = 9021;//The ad is sensitive or invalid
    //Mediation
    public static final int MEDIATION_TIME_OUT_CODE = 9031;  //Mediation request time out
    /**
     * MATERIEL_ERROR_CODE, INVALID_ERROR_CODE, TIMEOUT_ERROR_CODE and ADMOB_BUILD_INIT_FAIL_CODE
     * have no predefined instance, so code that reports them must build its own TAdErrorCode with
     * a message.
     */
    public static final int MATERIEL_ERROR_CODE = 9032; // Ad materiel validity verification failed
    public static final int INVALID_ERROR_CODE = 9033;
    public static final int ACTIVITY_CONTEXT_ERROR_CODE =9034;

    public static final int INVALID_AD_REQUESST_CODE = 9041;  //invalid appId or appToken
    public static final int MEDIATION_SILENCE_CODE = 9042;  //ad status silence

    public static final int ADMOB_BUILD_INIT_FAIL_CODE = 12001;
    //Sdk response code
    public static final int SLOT_UN_ACTIVE_CODE =1201; //Slot un active
    /**
     * These two codes sit below the 4001 and 9000-range codes above, so no two constants in this
     * class share a value.
     */
    public static final int SLOT_NOT_EXIST_CODE = 1200;//slot not exist

    /**
     * Each predefined instance is immutable, because both fields are final and there are no
     * setters, so one shared object can be handed to any number of callers.
     */
    public static final TAdErrorCode NETWORK_ERROR = new TAdErrorCode(NETWORK_ERROR_CODE, "Network Error");
    public static final TAdErrorCode SENSITIVE_ERROR = new TAdErrorCode(SENSITIVE_ERROR_CODE, "Sensitive AD");
    public static final TAdErrorCode AD_TYPE_ERROR = new TAdErrorCode(AD_TYPE_ERROR_CODE, "Ad type is wrong");
    public static final TAdErrorCode AD_IS_EMPTY = new TAdErrorCode(AD_IS_EMPTY_CODE, "no ad source");
    public static final TAdErrorCode AD_MODEL_ERROR = new TAdErrorCode(AD_MODEL_ERROR_CODE, "Ad model is error");
    public static final TAdErrorCode HTTP_FRAME_ERROR = new TAdErrorCode(HTTP_FRAME_ERROR_CODE, "http frame error");
    public static final TAdErrorCode RESPONSE_ERROR = new TAdErrorCode(RESPONSE_ERROR_CODE, "http response is empty");
    /**
     * NETWORK_TIMEOUT_ERROR (9007) and MEDIAITON_TIME_OUT_ERROR (9031) are separate codes for a
     * request timeout and a mediation timeout; TIMEOUT_ERROR_CODE (4001) is a third one, with no
     * instance.
     */
    public static final TAdErrorCode NETWORK_TIMEOUT_ERROR = new TAdErrorCode(NETWORK_TIMEOUT_ERROR_CODE, "tan time out");
    public static final TAdErrorCode MEDIATION_CLOSE_ERROR = new TAdErrorCode(MEDIATION_CLOSE_ERROR_CODE, "mediation is closed by operational staff");
    public static final TAdErrorCode CODE_RUN_ERROR = new TAdErrorCode(CODE_RUN_ERROR_CODE, "Code run error");
    public static final TAdErrorCode INVALID_URL = new TAdErrorCode(INVALID_URL_CODE, "Invalid url.");
    public static final TAdErrorCode CRITEO_AD_REQUEST_FAILED = new TAdErrorCode(CRITEO_AD_REQUEST_FAILED_CODE, "Criteo Ad request failed");
    public static final TAdErrorCode NO_FB = new TAdErrorCode(NO_FB_APPLICAION, "not exist facebook application , please install ");

    //Ad filter
    public static final TAdErrorCode AD_FILTERED_ERROR = new TAdErrorCode(AD_FILTER_ERROR_CODE, "sensitive ad or invalid ");

    //Mediation
    public static final TAdErrorCode MEDIAITON_TIME_OUT_ERROR = new TAdErrorCode(MEDIATION_TIME_OUT_CODE, "mediation time out");

    public static final TAdErrorCode SLOT_UN_ACTIVE =new TAdErrorCode(SLOT_UN_ACTIVE_CODE,"the slot is un active");
    public static final TAdErrorCode SLOT_NOT_EXIST =new TAdErrorCode(SLOT_NOT_EXIST_CODE,"the slot is not exist");

    //ACTIVITY CONTEXT ERROR CODE
    public static final TAdErrorCode ACTIVITY_CONTEXT_ERROR = new TAdErrorCode(ACTIVITY_CONTEXT_ERROR_CODE, "An activity context is required to show Unity Ads");

    /**
     * unify ad sdk message
     */


    public static final TAdErrorCode INVALID_AD_REQUESST =new TAdErrorCode(INVALID_AD_REQUESST_CODE,"Invalid appId or appToken.");
    public static final TAdErrorCode MEDIATION_SILENCE =new TAdErrorCode(MEDIATION_SILENCE_CODE,"ad is silence");

    /**
     * unify ad sdk message end
     */
    private final int errorCode;
    private final String errorMessage;

    /**
     * @param errorCode    错误代码
     * @param errorMessage 错误信息
     */
    public TAdErrorCode(int errorCode, String errorMessage) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so either one becomes
        // "empty msg".
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "empty msg";
        }
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * @return 错误代码
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return 错误信息
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // For AD_IS_EMPTY this yields TAdErrorCode{errorCode=9003, errorMessage='no ad source'}.
        return "TAdErrorCode{" +
                "errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
