/*
 * Connects the offer-wall SDK to the Lua game activity by reflection. The point balance and the
 * Lua callback id are static fields of AppActivity, read and written by name. Callbacks from
 * init's activation listener, query and use all reach consume. consume calls the activity's
 * callbackLuaFunc only when the SDK balance differs from the stored one.
 */
package org.cocos2dx.lua.adwalls;

import android.content.Context;
import android.util.Log;

import com.lostip.sdk.offerwalllibrary.LostipOfferWall;
import com.lostip.sdk.offerwalllibrary.LostipOfferWallListener;
import com.lostip.sdk.offerwalllibrary.entity.Point;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class TianYu {
	
	private static final String CLASS_NAME = "org.cocos2dx.lua.AppActivity";
	
	/**
	 * Registers process-wide close and activation listeners, so call it before the wall is opened;
	 * the context argument is not read.
	 */
	public static void init(Context mContext) {
		LostipOfferWallListener<Void> closeListener = new LostipOfferWallListener<Void>() {

			@Override
			public void onSucceed(Void result) {
				Log.i("tianyu", "积分墙关闭了！");
				
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				
			}

		};
		LostipOfferWall.setOnCloseListener(closeListener );
		
		LostipOfferWallListener<Point> activatedListener = new LostipOfferWallListener<Point>() {			
			@Override
			public void onSucceed(Point point ) {				
				Log.i("tianyu", "应用激活了："+"balance="+point.balance+" total="+point.total+" used="+point.used);
				// Activation credits are forwarded only while the activity's on_resume flag is
				// true; if that flag cannot be read, false is returned and nothing is sent.
				if (getBooleanValueInActivity("on_resume")) {
					consume(point.balance);
				}
					
			}
			@Override
			public void onError(int errorCode, String errorMsg) {
				
			}
		};
		LostipOfferWall.setOnActivatedListener(activatedListener );
	}
	
	public static void open(Context mContext) {
	LostipOfferWall.open(mContext, new LostipOfferWallListener<Void>() {
		@Override
		public void onSucceed(Void result ) {
			Log.i("tianyu", "打开积分墙成功！！");
		}

		@Override
		public void onError(int errorCode, String errorMsg) {
			Log.i("tianyu", "打开积分墙失败 --> " + errorCode + " --> " + errorMsg);
		}
	});
	}
	public static void close(Context mContext) {
		LostipOfferWall.close(mContext);
	}
	public static void query(Context mContext) {
	LostipOfferWall.getPoint(new LostipOfferWallListener<Point>() {        
		@Override
		public void onSucceed(Point result) {
			Log.i("tianyu", "获取成功了！ "
                 +"余额："+result.balance 
                 +" 总共获得积分："+result.total 
                + " 总共使用积分：" +result.used);
			consume(result.balance);
		}

		@Override
		public void onError(int errorCode, String errorMsg) {
			Log.i("tianyu", "获取积分错误啦！ --> " + errorCode + " --> " + errorMsg);
		}
	});
	}
	/**
	 * Amounts of zero or less are ignored. The stored balance is lowered before the SDK replies:
	 * with 50 stored and point 20 it becomes 30, and an SDK reply of 30 then matches, so consume
	 * sends nothing.
	 */
	public static void use(Context mContext,final int point) {
		if (point>0) {
			setValueInActivity("tianyuPoints", getIntValueInActivity("tianyuPoints")-point);
			LostipOfferWall.usePoint(point, "use point！", new LostipOfferWallListener<Point>() {
				@Override
				public void onSucceed(Point result) {
					Log.i("tianyu", "获取成功了！ "
							+"余额："+result.balance 
							+" 总共获得积分："+result.total 
							+ " 总共使用积分：" +result.used);
					consume(result.balance);
				}

				@Override
				public void onError(int errorCode, String errorMsg) {
					Log.i("tianyu", "使用积分错误啦！ --> " + errorCode + " --> " + errorMsg);
				}
			});
		}

	}
	
	/**
	 * The stored balance is updated only when a callback id above zero exists. With id 0 the old
	 * value stays, and each later differing balance is tried again.
	 */
	private static void consume(int balance){
		if (getIntValueInActivity("tianyuPoints")!=balance) {
			if (getIntValueInActivity("tianyuCallbackId")>0) {
				setValueInActivity("tianyuPoints", balance);
				invokeLuaFunInActivity(getIntValueInActivity("tianyuCallbackId"),Integer.toString(balance));
			}
		}

	}
	
	/**
	 * Calls the static callbackLuaFunc(Integer, String) with a null receiver; the int callback id
	 * is autoboxed to Integer. Any reflection failure is printed and swallowed.
	 */
	private static void invokeLuaFunInActivity(Object... params) {
		try {
			Class<?> clazz = Class.forName(CLASS_NAME);
			Method method = clazz.getMethod("callbackLuaFunc", Integer.class,String.class);
			method.invoke(null, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Reads a static int field of the activity by name; a missing class or field or any access
	 * error yields 0.
	 */
	private static int getIntValueInActivity(String name) {
		int toReturn = 0;
		try {
			Class<?> clazz = Class.forName(CLASS_NAME);
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			toReturn = field.getInt(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return toReturn;
	}
	private static boolean getBooleanValueInActivity(String name){
		boolean toReturn =false;
		try {
			Class<?> clazz = Class.forName(CLASS_NAME);
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			toReturn = field.getBoolean(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return toReturn;
		
	}
	/**
	 * Writes a static int field by name; failures are only printed, so the caller cannot tell
	 * whether the value changed.
	 */
	private static void setValueInActivity(String name, int value) {
		try {
			Class<?> clazz = Class.forName(CLASS_NAME);
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			field.setInt(null, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
