/*
 * Shared constants: direction flags, a captured image file name, keys for title, message and link
 * values, English month names, and int codes for camera, gallery and cancel.
 */
package Utility;

public class Const {

    public static final String ISFROM_PREVIOUS = "prevoius";

    public static final String ISFROM_NEXT = "next";

    public static final String IMAGE_CAPTURED = "newCapturedImage.png";

    public static final String HEADER_KEY_TITLE = "title";

    public static final String HEADER_KEY_MESSAGE = "message";

    public static final String HEADER_KEY_LINK = "link";

    /**
     * Capitalised English names, one per month, in calendar order.
     */
    public static final String MONTH_JANUARY = "January";

    public static final String MONTH_FEBRUARY = "February";

    public static final String MONTH_MARCH = "March";

    public static final String MONTH_APRIL = "April";

    public static final String MONTH_MAY = "May";

    public static final String MONTH_JUNE = "June";

    public static final String MONTH_JULY = "July";

    public static final String MONTH_AUGUST = "August";

    public static final String MONTH_SEPTEMBER = "September";

    public static final String MONTH_OCTOBER = "October";

    public static final String MONTH_NOVEMBER = "November";

    public static final String MONTH_DECEMBER = "December";

    /**
     * These three codes are distinct values, so a result can be told apart by comparing against
     * each one.
     */
    public static final int OpenCamera = 100;

    public static final int OpenGallery = 101;

    public static final int cancel = 69;
}
