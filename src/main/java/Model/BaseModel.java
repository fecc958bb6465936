/*
 * Marker type shared by the request and response models; it adds only Serializable.
 */
package Model;

import java.io.Serializable;

public interface BaseModel extends Serializable {
}
