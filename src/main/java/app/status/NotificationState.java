package app.status;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether an availability notification is pending; cleared when one for codes 1-3 is posted.
 */
final class NotificationState {
    static final AtomicBoolean notified = new AtomicBoolean();
}
