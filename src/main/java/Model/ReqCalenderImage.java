/*
 * Request body that Gson serializes with the keys CI_NAME and imgType.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class ReqCalenderImage implements BaseModel {

    @SerializedName("CI_NAME")
    private String CI_NAME;


    @SerializedName("imgType")
    private String imgType;


    /**
     * Leaves imgType null, and by default Gson leaves a null field out of the JSON.
     */
    public ReqCalenderImage(String CI_NAME) {
        this.CI_NAME = CI_NAME;
    }

    public ReqCalenderImage(String CI_NAME, String imgType) {
        this.CI_NAME = CI_NAME;
        this.imgType = imgType;
    }
}
