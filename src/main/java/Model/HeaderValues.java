package Model;

/**
 * Passed with the downtime and application-update callbacks of CallBackListner.
 */
public class HeaderValues implements BaseModel {
}
