package entity;

public abstract class BaseEntity {

    // Rounds to two decimals, the precision that stock quantities are compared at.
    public static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
