/*
 * Immutable value of three boolean flags with value-based equality, hashing and text form, so two
 * instances holding the same three flags are interchangeable, including as map or set keys.
 */
package nl.peldalio.glitr;

public final class DidomiInfo {
    public final boolean consent;
    public final boolean glitr;
    public final boolean altetra;

    public DidomiInfo(boolean consent, boolean glitr, boolean altetra) {
        this.consent = consent;
        this.glitr = glitr;
        this.altetra = altetra;
    }

    public final boolean getConsent() {
        return this.consent;
    }

    public final boolean getGlitr() {
        return this.glitr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null, and because the class is final no
        // subclass can make equals asymmetric.
        if (!(o instanceof DidomiInfo)) return false;
        DidomiInfo other = (DidomiInfo) o;
        if (this.consent != other.consent) return false;
        if (this.glitr != other.glitr) return false;
        return this.altetra == other.altetra;
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 before each flag is added makes position matter, so swapping two
        // unequal flags always changes the hash.
        int result = 0;
        result = result * 31 + Boolean.hashCode(this.consent);
        result = result * 31 + Boolean.hashCode(this.glitr);
        result = result * 31 + Boolean.hashCode(this.altetra);
        return result;
    }

    @Override
    public String toString() {
        return "DidomiInfo(" +
                "consent=" + this.consent + ", " +
                "glitr=" + this.glitr + ", " +
                "altetra=" + this.altetra +
                ")";
    }
}
