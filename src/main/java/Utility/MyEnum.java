package Utility;

public class MyEnum {

    /**
     * Whether BaseController.startFatching shows its progress dialog.
     */
    public enum ShowProgressbar {
        show, doNotShow
    }
}
