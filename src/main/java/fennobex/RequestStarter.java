/*
 * Starts a request from a setting and a factory, returning its future.
 */
package fennobex;

public interface RequestStarter {
   ResultFuture start(BooleanSetting setting, ComponentFactory factory);
}
