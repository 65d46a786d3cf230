package fennobex;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of the holder's pool. */
public interface PoolThreadFactory extends ThreadFactory {
}
