/*
 * Stand-in for the Animal animation system, which no registry serves. It only lets the
 * project's code run; it is not Animal itself.
 */
package animal.main;

import java.util.Properties;

/**
 * Settings of the animation system. The stand-in has no editors, so there is nothing to
 * initialize.
 */
public class AnimalConfiguration {
	private final Properties properties = new Properties();

	public Properties getProperties() {
		return properties;
	}

	public void initializeAllEditors() {
	}
}
