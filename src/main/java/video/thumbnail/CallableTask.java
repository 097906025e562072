/*
 * Abstract Callable base that adds no members; subclasses supply call().
 */
package video.thumbnail;

import java.util.concurrent.Callable;

public abstract class CallableTask implements Callable {

}
