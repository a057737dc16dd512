/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

/**
 * The application object. Holds the one configuration and the load flag the player sets.
 */
public class Animal {
	private static Animal animal;
	private static AnimalConfiguration configuration;
	private static boolean animationLoadFinished;
	private boolean autoloadLastFile = true;

	public static Animal get() {
		if (animal == null) {
			animal = new Animal();
		}
		return animal;
	}

	public void setAutoloadLastFile(boolean autoload) {
		autoloadLastFile = autoload;
	}

	public static AnimalConfiguration getAnimalConfiguration() {
		if (configuration == null) {
			configuration = new AnimalConfiguration();
		}
		return configuration;
	}

	public static void setAnimationLoadFinished(boolean finished) {
		animationLoadFinished = finished;
	}
}
