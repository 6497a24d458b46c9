/*
 * Exposes the static Gson held by class_793 so the modern deserializer can build its own Gson from
 * that configuration.
 */
package nico.modernmodelformat.mixin.client.accessor;

import com.google.gson.Gson;

import net.minecraft.class_793;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_793.class)
public interface JsonUnbakedModelAccessor {
    @Accessor("field_4254")
    static Gson modernModelFormat$getGSON() {
        // Mixin replaces this body, so callers never receive this null.
        return null;
    }
}
