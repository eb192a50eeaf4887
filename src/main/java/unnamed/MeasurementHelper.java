/*
 * Concrete, publicly constructible subclass of MeasurementHelperBase that adds no members.
 */
package unnamed;

public class MeasurementHelper extends MeasurementHelperBase {
    public MeasurementHelper() {}
}
