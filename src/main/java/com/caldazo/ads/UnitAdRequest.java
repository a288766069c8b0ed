package com.caldazo.ads;

/**
 * An ad unit whose load waits until the ads SDK is ready.
 */
final class UnitAdRequest {
    private final String unitId;

    /**
     * Holds only the id; the unit is loaded from it later.
     */
    UnitAdRequest(String unitId) {
        this.unitId = unitId;
    }

    String getUnitId() {
        return unitId;
    }
}
