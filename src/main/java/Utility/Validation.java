/*
 * Checks form input one field at a time. Each validate method returns nothing. Instead it writes
 * its verdict to the shared errorMessage field: either the SUCCESS string or a user-facing
 * message, mostly taken from the string resources of the Context given to the constructor. A
 * caller runs one check and compares errorMessage with SUCCESS before the next check overwrites
 * it. The static validateString is the exception: it only maps null to an empty string.
 */
package Utility;

import android.content.Context;

import bradavio.calendermain.R;

public class Validation {

    private static Validation mValidation;
    /**
     * Every passing branch stores this same string, so a caller tests it for equality to tell a
     * pass.
     */
    public static String SUCCESS = "success";
    /**
     * Holds the result of the latest check only. It starts empty, so reading it before any check
     * yields neither SUCCESS nor a message.
     */
    public String errorMessage = "";
    Context mContext;

    public Validation(Context context) {
        this.mContext = context;
    }

    /**
     * Fails when count is zero, building the message from the Please_select text, a space and
     * title. Any other count passes, negative ones included.
     */
    public void validateSpinner(String title, int count) {
        if (count == 0) {
            errorMessage =mContext.getResources().getString(R.string.Please_select) + " " + title;
        } else {
            errorMessage = SUCCESS;
        }
    }


    /**
     * Required number. Empty input gets the null message and ten zeros are refused. Any other
     * string of exactly 10 characters passes, and every other length fails: a 9-character entry
     * gets MobileNoNotCorrect. The characters themselves are not inspected.
     */
    public void validatePhoneNumber(String strPhoneNumber) {

        if (strPhoneNumber.equals("")) {
            errorMessage = mContext.getResources().getString(R.string.MobileNoValidationNull);
            return;
        } else if (strPhoneNumber.equals("0000000000")) {
            errorMessage = mContext.getResources().getString(R.string.MobileNoNotCorrect);
            return;
        } else if (strPhoneNumber.length() == 0 | strPhoneNumber.length() == 10) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = mContext.getResources().getString(R.string.MobileNoNotCorrect);
            return;
        }
    }

    /**
     * Follows the same rules as validatePhoneNumber, except that an empty string passes, which
     * makes the field optional.
     */
    public void validatePhoneNumberOptional(String strPhoneNumber) {
        if (strPhoneNumber.equals("")) {
            errorMessage = SUCCESS;

        } else if (strPhoneNumber.equals("0000000000")) {
            errorMessage = mContext.getResources().getString(R.string.MobileNoNotCorrect);
            return;
        } else if (strPhoneNumber.length() == 0 | strPhoneNumber.length() == 10) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = mContext.getResources().getString(R.string.MobileNoNotCorrect);
            return;
        }
    }

    /**
     * Empty input passes. Otherwise only ASCII letters and digits are allowed, so even a space
     * fails.
     */
    public void validateAddresswithEmpty(String mEdtAddress) {
        if (mEdtAddress.equals("")) {
            errorMessage = SUCCESS;
        } else if (mEdtAddress.matches("[a-zA-Z0-9]*")) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = mContext.getString(R.string.Special_characters_are_not_allowed);
        }

    }

    /**
     * Only letters and spaces are allowed; digits or punctuation get the special-characters
     * message.
     */
    public void validateUserName(String strUserName) {
        if (strUserName.equals("")) {
            errorMessage = mContext.getResources().getString(R.string.PleaseenterUserName);
        } else if (!strUserName.matches("[a-zA-Z ]*")) {
            errorMessage = mContext.getString(R.string.Special_characters_are_not_allowed);
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Needs uppercase letters and digits ending in at least five digits, 11 characters or more.
     * "ABC12345678" passes, "ABC1234567X" fails the pattern and "AB12345" fails the length.
     */
    public void validateEngineNumber(String engineNumber) {
        if (engineNumber.equals("")) {
            errorMessage = mContext.getResources().getString(R.string.error_empty_enginnumber);
        } else if (!engineNumber.matches("[A-Z0-9]*[0-9]{5}") || engineNumber.length() < 11) {
            errorMessage = mContext.getString(R.string.error_invalid_enginnumber);
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Needs exactly 17 characters: 11 uppercase letters or digits, then six digits.
     * "MA1AB2CD3EF123456" passes, while lowercase or any other length fails.
     */
    public void validateChassisNumber(String chassisNumber) {
        if (chassisNumber.equals("")) {
            errorMessage = mContext.getResources().getString(R.string.error_empty_chassisnumber);
        } else if (!chassisNumber.matches("[A-Z0-9]{11}[0-9]{6}")) {
            errorMessage = mContext.getString(R.string.error_invalid_chassisnumber);
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Optional email: empty passes, and anything else must match the platform's EMAIL_ADDRESS
     * pattern.
     */
    public void validateEmailWithEmpty(String emailAdd) {
        if (emailAdd.equals("")) {
            errorMessage = SUCCESS;
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailAdd).matches()) {
            errorMessage = mContext.getResources().getString(R.string.PleaseentervalidEmailaddress);
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Passes only when the entry is five characters long and equals strOTPMob. Empty input gets
     * its own message.
     */
    public void validateOTPNumber(String strOTP, String strOTPMob) {
        if (strOTP.equals("")) {
            errorMessage = mContext.getResources().getString(R.string.PleaseenteraOTP);
        } else if (strOTP.length() == 5 && strOTP.equals(strOTPMob)) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = mContext.getResources().getString(R.string.PleaseentervalidOTP);
        }
    }

    /**
     * The empty-value message joins the prompt and fieldnm with no space, unlike validateSpinner.
     * Non-empty values may hold letters, digits and spaces.
     */
    public void validateSpecialCharacter(String value, String fieldnm) {
        if (value.equals("")) {
            errorMessage = mContext.getResources().getString(R.string.Please_select) + fieldnm;
        } else if (!value.matches("[a-zA-Z0-9 ]*")) {
            errorMessage = mContext.getString(R.string.Special_characters_are_not_allowed);
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Required email whose two messages are English text written inline rather than taken from
     * resources.
     */
    public void validateEmail(String emailAdd) {
        if (emailAdd.equals("")) {
            errorMessage = "Please enter Email address";
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailAdd).matches()) {
            errorMessage = "Please enter valid Email address";
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Null or empty input fails; any other text passes, spaces alone included.
     */
    public void validatePassword(String pwd) {
        if (pwd == null || pwd.equals("")) {
            errorMessage = "Please enter password";
        } else {
            errorMessage = SUCCESS;
        }
    }

    /**
     * Whitespace-only names fail because the text is trimmed before its length is checked. The two
     * methods below apply the same rule to the url and the description.
     */
    public void valiateVideoname(String videoname) {
        if (videoname != null && videoname.trim().length() > 0) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = "Please enter proper name";
        }
    }

    public void valiateVideourl(String videourl) {
        if (videourl != null && videourl.trim().length() > 0) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = "Please enter proper url";
        }
    }

    public void valiateVideodescription(String videodesc) {
        if (videodesc != null && videodesc.trim().length() > 0) {
            errorMessage = SUCCESS;
        } else {
            errorMessage = "Please enter proper description";
        }
    }

    /**
     * Null-to-empty helper that needs no instance or Context.
     */
    public static String validateString(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }
}
