/*
 * Parses each file named in args with the modern deserializer and prints every element, then that
 * element's modern rotation container on an indented line below it.
 */
package nico.modernmodelformat.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_785;

import nico.modernmodelformat.format.deserializer.ModernJsonUnbakedModelDeserializer;

/** Example caller, as another mod: prints the elements of each model file named. */
public class PrintModel {
	public static void main(String[] args) throws IOException {
		for (String file : args) {
			System.out.println(file);
			// Files.readString decodes as UTF-8; a missing or unreadable file throws and stops the
			// remaining files.
			for (class_785 element : ModernJsonUnbakedModelDeserializer.deserialize(Files.readString(Path.of(file))).elements()) {
				System.out.println("  " + element + "\n    " + element.rotation().modernRotationFormat$getModernRotation());
			}
		}
	}
}
