// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, wendux/DSBridge-Android): hands the
// result of an asynchronous native method back to the page's callback.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
