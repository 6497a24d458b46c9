/*
 * Declares methods for attaching and reading a ModernRotationContainer on class_789; every default
 * returns null or false.
 */
package nico.modernmodelformat.format;

import net.minecraft.class_789;

/**
 * Wrapper for extending {@link class_789} with new methods.
 */
public interface ModernRotationWrapper {
    default ModernRotationContainer modernRotationFormat$getModernRotation() {return null;}

    /**
     * Returns class_789 so the call can be chained onto a constructor, as the element deserializer
     * does.
     */
    default class_789 modernRotationFormat$setModernRotation(ModernRotationContainer rotationContainer) {return null;}

    default boolean modernRotationFormat$hasModernRotation() {return false;}
}
