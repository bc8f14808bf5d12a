/*
 * Uses DataManager's stored account list directly. update inserts or replaces by openID, query
 * lists accounts with the most recently updated first, and exist, the lookups by user name and
 * open id, and delete all act on that list.
 */
package com.syverel.manysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void storeUpdatesQueriesAndDeletesUsers() {
        DataManager store = DataManager.getInstance();
        UserInfo first = Screens.user("1", "13800000001");
        UserInfo second = Screens.user("2", "13800000002");
        store.update(first);
        store.update(second);
        assertEquals(2, store.queryCount());
        // Index 0 is the most recently updated account, so the second user comes first.
        assertEquals("2", store.query()[0].openID);

        // Replacing by open id keeps one row and makes it the most recent.
        first.openToken = "renewed";
        store.update(first);
        UserInfo[] users = store.query();
        assertEquals(2, users.length);
        assertEquals("1", users[0].openID);
        assertEquals("renewed", users[0].openToken);
        // passWord and timestamp from Screens.user survive the replace, so update stores more than
        // the token.
        assertEquals("secret", users[0].passWord);
        assertEquals(2000000000, users[0].timestamp);

        assertTrue(store.exist(second));
        assertEquals("2", store.queryWithUserName("13800000002").openID);
        assertEquals("13800000001", store.queryWithOpenID("1").userName);
        // An unknown user name gives null.
        assertNull(store.queryWithUserName("nobody"));

        store.delete(second);
        assertFalse(store.exist(second));
        assertEquals(1, store.queryCount());
    }
}
