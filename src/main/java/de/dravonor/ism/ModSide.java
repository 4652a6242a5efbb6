package de.dravonor.ism;

/**
 * Side of the mod that a piece of code belongs to.
 */
public enum ModSide {
    /**
     * Values for the side attribute of SideLimited.
     */
    ISM_COMMON,
    ISM_SIDE,
    MC_SIDE,
    MC_DEPENDENT,
    MC_STUB
}
