/*
 * Holds a DiModule that DiModules.module builds once, at class load, from ModuleBlocks given 7.
 */
package module7;

import app.config6.ModuleBlocks;
import di.DiModule;
import util.DiModules;

public abstract class ConfigHolder {
	public static final DiModule config = DiModules.module(new ModuleBlocks(7));
}
