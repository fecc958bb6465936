package Model;

import com.google.gson.annotations.SerializedName;

public class ResHolidayImage implements BaseModel {

    /**
     * The type is a single MonthList rather than a list, so a JSON array under HOLIDAYLIST makes
     * Gson throw, and a missing key leaves this field null.
     */
    @SerializedName("HOLIDAYLIST")
    private MonthList monthLists;

    /**
     * Gson target for a response whose HOLIDAYLIST value is a single object mapped onto the inner
     * MonthList. The accessors there use CI_ names for differently named fields: CI_ID reads
     * CH_ID, CI_IMAGE reads CH_IMAGE and CI_REC reads CY_YEAR.
     */
    public MonthList getMonthLists() {
        return monthLists;
    }

    public void setMonthLists(MonthList monthLists) {
        this.monthLists = monthLists;
    }

    public class MonthList {

        @SerializedName("CH_ID")
        private String CH_ID;

        @SerializedName("CI_NAME")
        private String CI_NAME;

        @SerializedName("CH_IMAGE")
        private String CH_IMAGE;

        @SerializedName("CY_YEAR")
        private String CY_YEAR;

        /**
         * Returns the value Gson filled from the CH_ID key.
         */
        public String getCI_ID() {
            return CH_ID;
        }

        public void setCI_ID(String CH_ID) {
            this.CH_ID = CH_ID;
        }

        public String getCI_NAME() {
            return CI_NAME;
        }

        public void setCI_NAME(String CI_NAME) {
            this.CI_NAME = CI_NAME;
        }

        /**
         * Returns the value Gson filled from the CH_IMAGE key.
         */
        public String getCI_IMAGE() {
            return CH_IMAGE;
        }

        public void setCI_IMAGE(String CH_IMAGE) {
            this.CH_IMAGE = CH_IMAGE;
        }

        /**
         * Returns the year string that Gson filled from CY_YEAR.
         */
        public String getCI_REC() {
            return CY_YEAR;
        }

        public void setCI_REC(String CY_YEAR) {
            this.CY_YEAR = CY_YEAR;
        }
    }
}
