/*
 * Process-wide holder for deep-link notifications and a flag saying whether the trading station
 * has started. One eagerly created singleton fronts static state, the notification list and the
 * started flag, and every instance method is synchronized on that singleton. Callers set start-up
 * through markAppAsStarted and check it with isAppStarted. They queue Notification objects with
 * addNotification and later read or drop them through getNotifications, removeNotification or
 * clear. Notification is an immutable value carrier whose fields are fixed at construction.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeepLinkingAwareStorage {

    private static final Logger logger = LoggerFactory.getLogger(DeepLinkingAwareStorage.class);

    /**
     * Created during class initialisation, so getInstance needs no locking and always returns this
     * same object.
     */
    private static final DeepLinkingAwareStorage INSTANCE = new DeepLinkingAwareStorage();

    /**
     * The list is static but is only touched through synchronized instance methods; because the
     * constructor is private and INSTANCE is the single object, those methods share one lock.
     */
    private static final List<Notification> notifications = new ArrayList<Notification>();

    // boolean flag determine if the trading station is already started or not
    private static boolean STARTED = false;

    private DeepLinkingAwareStorage() {

    }

    public static DeepLinkingAwareStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Writing under the same lock as isAppStarted makes the new value visible to threads that read
     * it afterwards.
     */
    public synchronized void markAppAsStarted(boolean started) {
        STARTED = started;
    }

    /**
     * Logs the value at debug level on every call before returning it.
     */
    public synchronized boolean isAppStarted() {
        logger.debug("DeepLinkingAwareStorage.isAppStarted: {}", STARTED);
        return STARTED;
    }

    /**
     * Returns the backing list itself, not a copy, so reads and changes made through it happen
     * outside this lock.
     */
    public synchronized List<Notification> getNotifications() {
        return notifications;
    }

    /**
     * Duplicates are allowed. Returns the size after adding, for example 1 when the list was
     * empty.
     */
    public synchronized int addNotification(Notification notif) {
        notifications.add(notif);
        return notifications.size();
    }

    /**
     * ArrayList.remove matches with equals, which Notification does not override, so only the same
     * object is removed, and only its first occurrence; an absent notification leaves the size
     * unchanged.
     */
    public synchronized int removeNotification(Notification notif) {
        notifications.remove(notif);
        return notifications.size();
    }

    /**
     * Empties the list but leaves the started flag unchanged.
     */
    public synchronized void clear() {
        notifications.clear();
    }

    /**
     * Immutable record of one notification; the tss-prefixed values are kept as strings exactly as
     * supplied, with no parsing or validation.
     */
    public static class Notification {

        private final long uid;
        private final String id;
        private final String title;
        private final String message;
        private final String command;
        private final String time;
        private final String clientCode;
        private final boolean newTrade;
        private final String positionRef;
        private final String tssAeCode;
        private final String tssClientCode;
        private final String tssSymbol;
        private final String tssLot;
        private final String tssBuySell;
        private final String tssContract;
        private final String tssPrice;
        private final String tssOrderStop;
        private final String tssOrderLimit;
        private final String tssCloseStop;
        private final String tssCloseLimit;
        private final boolean tssPartial;
        private final String tssExpiry;

        /**
         * Values are stored as given; null arguments are accepted and print as null in toString.
         */
        public Notification(long uid, String id, String title, String message, String command, String time,
                            String clientCode, boolean newTrade, String positionRef, String tssAeCode,
                            String tssClientCode, String tssSymbol, String tssLot, String tssBuySell,
                            String tssContract, String tssPrice, String tssOrderStop, String tssOrderLimit,
                            String tssCloseStop, String tssCloseLimit, boolean tssPartial, String tssExpiry) {
            super();
            this.uid = uid;
            this.id = id;
            this.title = title;
            this.message = message;
            this.command = command;
            this.time = time;
            this.clientCode = clientCode;
            this.newTrade = newTrade;
            this.positionRef = positionRef;
            this.tssAeCode = tssAeCode;
            this.tssClientCode = tssClientCode;
            this.tssSymbol = tssSymbol;
            this.tssLot = tssLot;
            this.tssBuySell = tssBuySell;
            this.tssContract = tssContract;
            this.tssPrice = tssPrice;
            this.tssOrderStop = tssOrderStop;
            this.tssOrderLimit = tssOrderLimit;
            this.tssCloseStop = tssCloseStop;
            this.tssCloseLimit = tssCloseLimit;
            this.tssPartial = tssPartial;
            this.tssExpiry = tssExpiry;
        }

        public String getId() {
            return id;
        }

        public long getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCommand() {
            return command;
        }

        public String getTime() {
            return time;
        }

        public String getClientCode() {
            return clientCode;
        }

        public boolean isNewTrade() {
            return newTrade;
        }

        public String getPositionRef() {
            return positionRef;
        }

        public String getTssAeCode() {
            return tssAeCode;
        }

        public String getTssClientCode() {
            return tssClientCode;
        }

        public String getTssSymbol() {
            return tssSymbol;
        }

        public String getTssLot() {
            return tssLot;
        }

        public String getTssBuySell() {
            return tssBuySell;
        }

        public String getTssContract() {
            return tssContract;
        }

        public String getTssPrice() {
            return tssPrice;
        }

        public String getTssOrderStop() {
            return tssOrderStop;
        }

        public String getTssOrderLimit() {
            return tssOrderLimit;
        }

        public String getTssCloseStop() {
            return tssCloseStop;
        }

        public String getTssCloseLimit() {
            return tssCloseLimit;
        }

        public boolean isTssPartial() {
            return tssPartial;
        }

        public String getTssExpiry() {
            return tssExpiry;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            // Includes every field except uid.
            builder.append("Notification [id=").append(id)
                   .append(", title=").append(title)
                   .append(", message=").append(message)
                   .append(", command=").append(command)
                   .append(", time=").append(time)
                   .append(", clientCode=").append(clientCode)
                   .append(", newTrade=").append(newTrade)
                   .append(", positionRef=").append(positionRef)
                   .append(", tssAeCode=").append(tssAeCode)
                   .append(", tssClientCode=").append(tssClientCode)
                   .append(", tssSymbol=").append(tssSymbol)
                   .append(", tssLot=").append(tssLot)
                   .append(", tssBuySell=").append(tssBuySell)
                   .append(", tssContract=").append(tssContract)
                   .append(", tssPrice=").append(tssPrice)
                   .append(", tssOrderStop=").append(tssOrderStop)
                   .append(", tssOrderLimit=").append(tssOrderLimit)
                   .append(", tssCloseStop=").append(tssCloseStop)
                   .append(", tssCloseLimit=").append(tssCloseLimit)
                   .append(", tssPartial=").append(tssPartial)
                   .append(", tssExpiry=").append(tssExpiry)
                   .append("]");
            return builder.toString();
        }
    }
}
