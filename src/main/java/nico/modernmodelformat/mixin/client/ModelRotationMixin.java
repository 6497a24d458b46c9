/*
 * Adds a field to class_789 for the ModernRotationContainer; it stays null until the setter runs,
 * so hasModernRotation is false on any rotation never given one.
 */
package nico.modernmodelformat.mixin.client;

import net.minecraft.class_789;

import nico.modernmodelformat.format.ModernRotationContainer;
import nico.modernmodelformat.format.ModernRotationWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Makes class_789 a ModernRotationWrapper holding the modern rotation. */
@Mixin(class_789.class)
public abstract class ModelRotationMixin implements ModernRotationWrapper {
	@Unique
	private ModernRotationContainer modernRotationFormat$modernRotation;

	@Override
	public ModernRotationContainer modernRotationFormat$getModernRotation() {return this.modernRotationFormat$modernRotation;}

	@Override
	public class_789 modernRotationFormat$setModernRotation(ModernRotationContainer rotationContainer) {
		this.modernRotationFormat$modernRotation = rotationContainer;
		// The cast through Object is needed because javac types this as the mixin class; once
		// applied, this is the class_789 instance itself.
		return (class_789) (Object) this;
	}

	@Override
	public boolean modernRotationFormat$hasModernRotation() {return this.modernRotationFormat$modernRotation != null;}
}
