/*
 * Manual Robolectric runner that feeds system properties into DataBaseHandler and prints what it
 * reads back, in a fixed order: coin totals, message-coin totals, messages, then an update of coin
 * row 1. Nothing is asserted, and all results go to standard output.
 */
package call.FreeCall.Sms;

import android.content.ContentValues;

import call.FreeCall.Sms.DBHandler.DataBaseHandler;
import call.FreeCall.Sms.DataModel.Message_DataModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each job of DataBaseHandler on -Dcoins, -DmessageCoins, -Dmessages and -DnewCoins. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        DataBaseHandler handler = new DataBaseHandler(RuntimeEnvironment.getApplication());
        String coins = System.getProperty("coins");
        if (coins != null) {
            String[] totals = coins.split(",");
            // Ids are taken as list position plus one, which matches the stored rows only when the
            // table starts empty; for -Dcoins=120,300 it prints coins 1: 120 and coins 2: 300.
            for (int id = 1; id <= totals.length; id++) {
                handler.add_coins(totals[id - 1]);
                System.out.println("coins " + id + ": " + handler.getProgress(id));
            }
        }
        String messageCoins = System.getProperty("messageCoins");
        if (messageCoins != null) {
            String[] totals = messageCoins.split(",");
            for (int id = 1; id <= totals.length; id++) {
                handler.add_coinsMEssage(totals[id - 1]);
                System.out.println("message coins " + id + ": " + handler.getProgressmESSAGE(id));
            }
        }
        // The pipe is escaped because split takes a regex; with no property the empty default
        // splits to one empty item, which the next check skips, as it skips empty items between
        // two pipes.
        for (String text : System.getProperty("messages", "").split("\\|")) {
            if (!text.isEmpty()) {
                Message_DataModel message = new Message_DataModel();
                message.setMessage_text(text);
                handler.add_message(message);
            }
        }
        // The list is printed even when no messages were given, so it shows any rows already in
        // the table.
        List<String> texts = new ArrayList<>();
        for (Message_DataModel message : handler.getAllMessages()) {
            texts.add(message.getMessage_text());
        }
        System.out.println("messages: " + texts);
        String newCoins = System.getProperty("newCoins");
        if (newCoins != null) {
            ContentValues values = new ContentValues();
            values.put(DataBaseHandler.COINS_TOTAL, newCoins);
            // The success flag is ignored; the reread below shows whether row 1 changed.
            handler.update_data(values, DataBaseHandler.TABLE_NAME_COINS, DataBaseHandler.COINS_ID, "1");
            System.out.println("coins 1 after update: " + handler.getProgress(1));
        }
    }
}
