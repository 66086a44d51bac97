// Stand-in for a library interface under a lost name (hooks.AppHook) that MultiDelegate implements;
// MultiDelegate calls and overrides none of its members.
package hooks

interface AppHook
