/* Stand-in for the cocos2d-x engine's Lua bridge (the engine is not rebuilt): logs each call in place of running Lua. */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("lua", luaFunctionId + " " + value);
		return 0;
	}
}
