/*
 * Gson target for a response whose BACKGROUNDIMG value is a single object. That object is mapped
 * onto the inner BackgroundImage, which holds the strings AB_ID, AB_IMG and AB_REC.
 */
package Model;

import com.google.gson.annotations.SerializedName;

public class ResImageModel implements BaseModel {

    /**
     * A single object, not a list: a missing key leaves this null, and a JSON array makes Gson
     * throw.
     */
    @SerializedName("BACKGROUNDIMG")
    private BackgroundImage backgroundImage;

    public BackgroundImage getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(BackgroundImage backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ResImageModel. Its fields
     * keep their JSON key names.
     */
    public class BackgroundImage {

        @SerializedName("AB_ID")
        private String AB_ID;

        @SerializedName("AB_IMG")
        private String AB_IMG;

        @SerializedName("AB_REC")
        private String AB_REC;

        public String getAB_ID() {
            return AB_ID;
        }

        public void setAB_ID(String AB_ID) {
            this.AB_ID = AB_ID;
        }

        public String getAB_IMG() {
            return AB_IMG;
        }

        public void setAB_IMG(String AB_IMG) {
            this.AB_IMG = AB_IMG;
        }

        public String getAB_REC() {
            return AB_REC;
        }

        public void setAB_REC(String AB_REC) {
            this.AB_REC = AB_REC;
        }
    }
}
