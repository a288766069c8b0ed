/*
 * Interface for any object that supplies a ResultValue through getResult.
 */
package app.parcel;

import result.ResultValue;

public interface ResultProvider {
    ResultValue getResult();
}
