/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.gui;

import java.util.Properties;

import animal.main.Animal;

/**
 * Main window of the animation system. The stand-in shows no window of its own: the player draws
 * on its own canvases.
 */
public class AnimalMainWindow {
	public AnimalMainWindow(Animal animal, Properties properties, boolean standalone, boolean hidden) {
	}
}
