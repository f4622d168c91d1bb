// Stand-in for DSBridge's DWebView (wendu.dsbridge, wendux/DSBridge-Android): a WebView whose page
// calls the @JavascriptInterface methods of added objects through window._dsbridge.call(name, args).
// args is JSON {"data": value, "_dscbstub": "callbackName"}; a method taking (Object) answers at
// once as {"code": 0, "data": result}, one taking (Object, CompletionHandler) answers later by
// calling window[callbackName](result).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) throws JSONException {
                return callNative(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Methods of object are called as "namespace.method", or just "method" for a null namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    private String callNative(String methodName, String argStr) throws JSONException {
        int dot = methodName.lastIndexOf('.');
        Object target = javaScriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
        Object data = args.has("data") ? args.get("data") : "";
        String callback = args.optString("_dscbstub", null);
        JSONObject ret = new JSONObject().put("code", -1).put("data", "");
        if (target == null) return ret.toString();
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
            Class<?>[] types = method.getParameterTypes();
            try {
                if (types.length == 2 && types[1] == CompletionHandler.class) {
                    method.invoke(target, data, (CompletionHandler<Object>) value -> answer(callback, value));
                    return ret.put("code", 0).toString();
                }
                if (types.length == 1) {
                    Object value = method.invoke(target, data);
                    return ret.put("code", 0).put("data", value == null ? "" : value).toString();
                }
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return ret.toString();
    }

    private void answer(String callback, Object value) {
        if (callback == null) return;
        String json = JSONObject.quote(String.valueOf(value));
        if (value instanceof JSONObject || value instanceof Number || value instanceof Boolean) json = String.valueOf(value);
        String script = "window." + callback + "&&window." + callback + "(" + json + ");";
        // complete() may run on any thread; the page is reached from the main one.
        new Handler(Looper.getMainLooper()).post(() -> evaluateJavascript(script, null));
    }
}
