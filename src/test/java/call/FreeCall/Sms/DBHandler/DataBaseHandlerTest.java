/*
 * Robolectric tests that drive DataBaseHandler through its coin, message-coin and message tables
 * on the test application context, and check each write by reading it back. Ids are expected to
 * start at 1 in every test, so each test relies on starting with empty tables.
 */
package call.FreeCall.Sms.DBHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import call.FreeCall.Sms.DataModel.Message_DataModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBaseHandler handler = new DataBaseHandler(context);

    @Test
    public void coinTotalsAreReadBackByIdAndKeptAcrossHandlers() {
        // A missing row reads back as null rather than throwing.
        assertNull(handler.getProgress(1));
        handler.add_coins("120");
        handler.add_coins("300");
        // Rows get ids 1 and 2 in insertion order, and each total comes back as the exact string
        // stored.
        assertEquals("120", handler.getProgress(1));
        assertEquals("300", handler.getProgress(2));
        // A fresh handler on the same context still sees row 2, so totals live in the database,
        // not in the handler object.
        assertEquals("300", new DataBaseHandler(context).getProgress(2));
    }

    @Test
    public void messageCoinTotalsAreReadBackByIdApartFromCoinTotals() {
        handler.add_coins("120");
        handler.add_coinsMEssage("5");
        handler.add_coinsMEssage("7");
        assertEquals("5", handler.getProgressmESSAGE(1));
        assertEquals("7", handler.getProgressmESSAGE(2));
        // Only two message-coin rows exist, so id 3 gives null.
        assertNull(handler.getProgressmESSAGE(3));
        // Coin row 1 still holds 120, so the two tables keep separate id sequences.
        assertEquals("120", handler.getProgress(1));
    }

    @Test
    public void messagesAreSavedAndListed() {
        assertTrue(handler.getAllMessages().isEmpty());
        for (String text : new String[]{"Hello there", "See you"}) {
            Message_DataModel message = new Message_DataModel();
            message.setMessage_text(text);
            handler.add_message(message);
        }
        List<String> texts = new ArrayList<>();
        for (Message_DataModel message : handler.getAllMessages()) {
            texts.add(message.getMessage_text());
        }
        // Messages are expected back in the order they were added.
        assertEquals(List.of("Hello there", "See you"), texts);
    }

    @Test
    public void updateDataChangesOnlyTheMatchingRow() {
        handler.add_coins("120");
        handler.add_coins("300");
        ContentValues values = new ContentValues();
        values.put(DataBaseHandler.COINS_TOTAL, "450");
        // The where value is passed as the string "1"; update_data must report true and change
        // only that row, leaving row 2 at 300.
        assertTrue(handler.update_data(values, DataBaseHandler.TABLE_NAME_COINS, DataBaseHandler.COINS_ID, "1"));
        assertEquals("450", handler.getProgress(1));
        assertEquals("300", handler.getProgress(2));
    }
}
