package net.minecraft;

/** Stand-in for Minecraft's Direction, with its Axis. */
public enum class_2350 {
	/**
	 * No directions, unlike Minecraft's six.
	 */
	;

	public enum class_2351 {
		field_11048, field_11052, field_11051
	}
}
