package net.minecraft;

import nico.modernmodelformat.format.ModernRotationWrapper;

import org.joml.Vector3f;

/** Stand-in for Minecraft's ModelRotation, with ModernRotationWrapper injected as Loom does. */
public record class_789(Vector3f origin, class_2350.class_2351 axis, float angle, boolean rescale) implements ModernRotationWrapper {
}
