/*
 * Drives AppActivity's static Lua entry points under Robolectric against the Lostip stub and reads
 * back, from the log, what reached Lua. Each test starts from zeroed statics and a zeroed stub
 * Point, then gets a freshly set-up activity and a cleared log. The stub's award plays the server
 * crediting points. The tests expect Lua to hear of a balance only once a callback id is set, only
 * while the activity is resumed, and only when the balance changed.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import com.lostip.sdk.offerwalllibrary.LostipOfferWall;
import com.lostip.sdk.offerwalllibrary.entity.Point;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Lua, as the game calls AppActivity; the engine's bridge stand-in logs each Lua call under "lua".
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private ActivityController<AppActivity> app;

	@Before
	public void start() throws Exception {
		// Static state outlives each test in the sandbox: back to a new user's.
		for (String name : new String[] {"tianyuPoints", "tianyuCallbackId"}) {
			field(AppActivity.class, name).setInt(null, 0);
		}
		// The stub keeps its Point in a private static final field, so the same object is fetched
		// and zeroed in place rather than replaced.
		Point server = (Point) field(LostipOfferWall.class, "point").get(null);
		server.balance = server.total = server.used = 0;
		// setup() runs create, start and resume, so onCreate's TianYu.init has run and on_resume
		// is true before each test body.
		app = Robolectric.buildActivity(AppActivity.class).setup();
		// Cleared after setup, so logs written while the activity was created never count toward
		// the assertions.
		ShadowLog.clear();
	}

	private static Field field(Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void activationReachesLuaOnlyWhileResumed() {
		// Open with id 7 and an award of 100 gives "7 100". The 20 awarded while paused logs
		// nothing, and the query after resume reports the total of 120.
		AppActivity.tianyuOpen(7);
		LostipOfferWall.award(100);
		assertEquals(List.of("7 100"), logs("lua"));
		app.pause();
		LostipOfferWall.award(20);
		assertEquals(List.of("7 100"), logs("lua"));
		app.resume();
		AppActivity.tianyuQuery();
		assertEquals(List.of("7 100", "7 120"), logs("lua"));
	}

	@Test
	public void withoutCallbackIdLuaIsNotCalledAndPointsStay() {
		// Points credited before any open are kept, and the first query after open reports the
		// 100.
		LostipOfferWall.award(100);
		AppActivity.tianyuQuery();
		assertEquals(List.of(), logs("lua"));
		AppActivity.tianyuOpen(7);
		AppActivity.tianyuQuery();
		assertEquals(List.of("7 100"), logs("lua"));
	}

	@Test
	public void queryCallsLuaOnlyWhenBalanceDiffers() {
		AppActivity.tianyuOpen(7);
		// The first query finds balance 0, the same as the zeroed stored points, so nothing is
		// logged. After the award of 50 the balance differs.
		AppActivity.tianyuQuery();
		LostipOfferWall.award(50);
		AppActivity.tianyuQuery();
		assertEquals(List.of("7 50"), logs("lua"));
	}

	@Test
	public void useLowersStoredPointsBeforeTheServerAnswers() {
		AppActivity.tianyuOpen(7);
		LostipOfferWall.award(100);
		AppActivity.tianyuUse(30);
		AppActivity.tianyuUse(0);
		AppActivity.tianyuUse(-5);
		AppActivity.tianyuUse(500);
		assertEquals(List.of("7 100"), logs("lua"));
		// Only the use of 30 shows in the balance: 100 - 30 = 70. The other amounts leave it
		// unchanged, and no use calls Lua itself.
		AppActivity.tianyuQuery();
		assertEquals(List.of("7 100", "7 70"), logs("lua"));
	}

	@Test
	public void closeRunsTheCloseListener() {
		AppActivity.tianyuClose();
		assertEquals(List.of("积分墙关闭了！"), logs("tianyu"));
	}
}
