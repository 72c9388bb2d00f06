/*
 * Turns the semicolon-separated "name" string of a JSON object into a list of commands.
 * parseActions splits the string into segments and resolves each one through
 * com.alipay.sdk.m.r.a.a. It keeps only the segments whose result is not a.b, and gives each kept
 * command the quoted arguments found between its parentheses. handleTid acts only on a command
 * whose first argument is "tid" and which has exactly three arguments.
 */
package com.calvetix.camera;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActionCommand {

    public com.alipay.sdk.m.r.a action;
    public String[] args;

    /**
     * The name parameter is not stored; args stays null until parseActions fills it.
     */
    public ActionCommand(String name, com.alipay.sdk.m.r.a action) {
        this.action = action;
    }

    /**
     * A null or empty name gives null rather than an empty array; String.split drops trailing
     * empty segments, so "x;y;" gives two segments.
     */
    public static String[] splitSegments(final String name) {
        if (!TextUtils.isEmpty(name)) {
            // 允许多个响应
            return name.split(";");
        }
        return null;
    }

    public static String[] parseArguments(String name) {
        // This uses the first '(' and the last ')', so nested parentheses stay inside the argument
        // text.
        int startIdx = name.indexOf('(');
        int endIdx = name.lastIndexOf(')');

        if (startIdx == -1 || endIdx == -1 || endIdx <= startIdx) {
            return null;
        }

        List<String> result = new ArrayList<String>();

        String argsStr = name.substring(startIdx + 1, endIdx);

        // The split is on a quote-comma-quote separator with optional spaces, and the -1 limit
        // keeps trailing empties. For example, "'tid','k','v'" splits into "'tid", "k" and "v'",
        // which become tid, k and v. A comma without quotes around it does not split.
        String args[] = argsStr.split("' *, *'", -1);
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            arg = arg.trim();
            // All quotes are removed, including any inside an argument.
            arg = arg.replaceAll("'", "");
            arg = arg.replaceAll("\"", "");
            result.add(arg);
        }
        return result.toArray(new String[] {});
    }

    /**
     * A null object, or one with a missing or empty "name", gives an empty list rather than null.
     */
    public static List<ActionCommand> parseActions(JSONObject data) {
        List<ActionCommand> commands = new ArrayList<ActionCommand>();
        if (data == null) {
            return commands;
        }

        String name = data.optString("name", "");

        String names[] = splitSegments(name);
        if (names == null) {
            return commands;
        }

        for (int i = 0; i < names.length; i++) {
            com.alipay.sdk.m.r.a action = com.alipay.sdk.m.r.a.a(names[i]);
            if (action != com.alipay.sdk.m.r.a.b) {
                ActionCommand cmd = new ActionCommand(names[i], action);
                // args is null when the segment has no well-formed parentheses.
                cmd.args = parseArguments(names[i]);
                commands.add(cmd);
            }
        }

        return commands;
    }

    public com.alipay.sdk.m.r.a getAction() {
        return action;
    }

    public String[] getArgs() {
        return args;
    }

    public static void handleTid(ActionCommand cmd) {
        // tid(key, value)
        String[] args = cmd.getArgs();
        // Expects three arguments, the function name followed by a key and a value; a null or
        // different-sized array is ignored.
        if (args == null || args.length != 3) {
            return;
        }
        String funcName = args[0];
        if (TextUtils.equals("tid", funcName)) {
            com.alipay.sdk.m.t.a store = com.alipay.sdk.m.t.a.a(com.alipay.sdk.m.s.b.d().b());
            // The value is stored only when both the key and the value are non-empty.
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                store.a(args[1], args[2]);
            }
        }
    }
}
