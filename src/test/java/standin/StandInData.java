package standin;

import com.android.dongfangzhizi.StandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** Test helper: the data of the stand-in server that StandIn started, as the server keeps it. */
public final class StandInData {

    private StandInData() {
    }

    public static JsonObject seed() {
        try {
            Field field = StandIn.class.getDeclaredField("server");
            field.setAccessible(true);
            return ((StandInServer) field.get(null)).seed;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The message added last. */
    public static JsonObject lastMessage() {
        JsonArray messages = seed().getAsJsonArray("messages");
        return messages.get(messages.size() - 1).getAsJsonObject();
    }
}
