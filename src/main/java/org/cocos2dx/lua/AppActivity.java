/*
 * Exposes static methods for Lua that pass the last created activity on to TianYu, and keeps the
 * state TianYu works on in static fields. onCreate must run before any of these methods, because
 * instance stays null until then. The tests also expect tianyuOpen to come first if Lua is to hear
 * any answers.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.adwalls.TianYu;

public class AppActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate and never cleared, so after a second creation every entry point uses the
	 * newest activity.
	 */
	private static AppActivity instance;
	// Read and written by TianYu through reflection, under these names.
	private static int tianyuPoints;
	private static int tianyuCallbackId;
	private static boolean on_resume;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		TianYu.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		on_resume = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		on_resume = false;
	}

	public static void callbackLuaFunc(Integer luaFunc, String value) {
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, value);
	}

	// Called from Lua through the engine's Java bridge.
	public static void tianyuOpen(int luaFunc) {
		tianyuCallbackId = luaFunc;
		TianYu.open(instance);
	}

	public static void tianyuQuery() {
		TianYu.query(instance);
	}

	public static void tianyuUse(int point) {
		TianYu.use(instance, point);
	}

	public static void tianyuClose() {
		TianYu.close(instance);
	}
}
