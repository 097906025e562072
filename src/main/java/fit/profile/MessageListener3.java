/*
 * Single-method callback that receives a MessageLayout; having one abstract method, it can be
 * given as a lambda.
 */
package fit.profile;

public interface MessageListener3 {

    void onMessage(MessageLayout message);

}
