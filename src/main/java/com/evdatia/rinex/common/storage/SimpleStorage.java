/*
 * Stores value objects in a sorted map under one string primary key that the subclass supplies,
 * taking one lock (the instance itself by default) for every read and write. Lookups by composite
 * keys join the key parts with the default delimiter, so getPrimaryKey must produce keys in that
 * same joined form for get, contains and remove to find them. An update does not replace the
 * stored object: it copies the new object's properties onto the stored one and does nothing when
 * no item has that key. Bulk operations hold the lock across their loop and re-enter it for each
 * item.
 */
package com.evdatia.rinex.common.storage;

import com.evdatia.rinex.common.util.Assert;
import com.evdatia.rinex.common.util.BeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple storage with single primary key.
 * <br/>
 * Has separated `add` and `update` operations.<br/>
 * Has atomic basic operations.<br/>
 * Composite primary key must by built via {@link #concatenate}
 * concatenating method and have delimiters!
 *
 */
public abstract class SimpleStorage<VO> implements Storage<VO> {

    protected final transient Logger log = LoggerFactory.getLogger(getClass());

    /**
     * TreeMap keeps entries sorted by primary key and rejects null keys; add excludes these by
     * asserting the key has text.
     */
    protected final Map<String, VO> cache = new TreeMap<String, VO>();

    /**
     * Protected and non-final, so a subclass can put another lock object here; every method in
     * this class synchronizes on whatever it holds.
     */
    protected Object mutex = this;

    //----------------------------------------------------------------
    // Basic Operations
    //----------------------------------------------------------------

    @Override
    public void add(List<VO> vos) {

        checkArguments(vos);

        synchronized (mutex) {
            // All primary keys are checked first, so an empty one throws before any item is stored.
            checkPrimaryKeys(vos);
            for (VO vo : vos) {
                // Each add re-enters the same lock.
                add(vo);
            }
        }
    }

    @Override
    public void add(VO vo) {
        checkArguments(vo);

        String primaryKey = getPrimaryKey(vo);

        // An empty primary key fails the assertion before the map is touched.
        Assert.hasText(primaryKey, "Primary key should not be empty");

        synchronized (mutex) {
            // put overwrites any entry with the same key, so add replaces an existing item instead
            // of merging into it.
            cache.put(primaryKey, vo);
        }
    }

    @Override
    public boolean contains(Object... compositeKeys) {

        synchronized (mutex) {
            // The composite parts become one primary key; for example, contains("EUR", 5) checks
            // the key "EUR-5".
            return contains(getPrimaryKeyByCompositeKeys(compositeKeys));
        }
    }

    @Override
    public VO get(Object... compositeKeys) {

        synchronized (mutex) {
            return getByPrimaryKey(getPrimaryKeyByCompositeKeys(compositeKeys));
        }
    }

    @Override
    public VO remove(Object... compositeKeys) {

        synchronized (mutex) {
            return removeByPrimaryKey(getPrimaryKeyByCompositeKeys(compositeKeys));
        }
    }

    @Override
    public VO update(VO vo) {

        checkArguments(vo);

        synchronized (mutex) {
            // This calls the varargs get with a single part, and joining one non-null part returns
            // it unchanged, so the primary key is looked up as it is.
            VO updatedVo = get(getPrimaryKey(vo));

            if (updatedVo != null) {
                // Properties are copied from vo onto the stored instance, so the returned object
                // is the stored one, not vo, and any holder of it sees the change.
                BeanUtils.copyProperties(vo, updatedVo);
            }
            return updatedVo;
        }
    }

    @Override
    public void update(List<VO> vos) {

        checkArguments(vos);

        synchronized (mutex) {
            for (VO vo : vos) {
                // Items whose key is not in storage are skipped without error.
                update(vo);
            }
        }
    }

    @Override
    public VO remove(VO vo) {

        checkArguments(vo);

        String primaryKey = getPrimaryKey(vo);

        synchronized (mutex) {
            return removeByPrimaryKey(primaryKey);
        }
    }

    @Override
    public void remove(List<VO> vos) {

        checkArguments(vos);

        synchronized (mutex) {
            // All keys are computed before anything is removed, so an exception from getPrimaryKey
            // leaves storage unchanged.
            List<String> primaryKeys = new ArrayList<>(vos.size());

            for (VO vo : vos) {
                primaryKeys.add(getPrimaryKey(vo));
            }
            for (String primaryKey : primaryKeys) {
                removeByPrimaryKey(primaryKey);
            }
        }
    }

    @Override
    public void clear() {

        synchronized (mutex) {
            cache.clear();
        }
    }

    //--------------------------------------------------------------
    // Implementation Methods
    //--------------------------------------------------------------

    protected static String concatenate(Object[] array, String delimiter) {
        // Adds the delimiter after every non-null element except the one at the last position.
        // Examples: ["EUR", 5] gives "EUR-5"; ["EUR", null] gives "EUR-", because the delimiter
        // follows EUR even though the last element is null; [null, 5] gives "5"; an empty array
        // gives "". A null array throws NullPointerException.
        StringBuilder sb = new StringBuilder(0);
        int length = array.length;

        if (length > 0) {
            for (int i = 0; i < length; i++) {
                Object o = array[i];
                if (o != null) {
                    if (i < length - 1) {
                        sb.append(o.toString())
                                .append(delimiter);
                    } else {
                        sb.append(o.toString());
                    }
                }
            }
        }

        return sb.toString();
    }

    protected void checkArguments(List<VO> vos) {
        Assert.notNull(vos, "Null 'vos' argument.");
    }

    protected void checkArguments(VO vo) {
        Assert.notNull(vo, "Null 'vo' argument.");
    }

    /**
     * Subclasses may override this, but the result must match the format getPrimaryKey produces,
     * or lookups by composite keys will miss.
     */
    protected String getPrimaryKeyByCompositeKeys(Object... compositeKeys) {
        return concatenate(compositeKeys, DEFAULT_DELIMITER);
    }

    //--------------------------------------------------------------
    // Private Methods
    //--------------------------------------------------------------

    private boolean contains(String primaryKey) {
        synchronized (mutex) {
            return cache.containsKey(primaryKey);
        }
    }

    private VO getByPrimaryKey(String primaryKey) {
        VO vo = null;

        // A null key returns null without touching the map.
        if (primaryKey != null) {
            synchronized (mutex) {
                vo = cache.get(primaryKey);
            }
        }

        return vo;
    }

    private VO removeByPrimaryKey(String primaryKey) {
        synchronized (mutex) {
            return cache.remove(primaryKey);
        }
    }

    /**
     * Checks the list, each item and each key without changing storage, so callers can run it
     * before a destructive step.
     */
    protected void checkPrimaryKeys(List<VO> vos) {
        checkArguments(vos);
        for (VO vo : vos) {
            checkArguments(vo);
            Assert.hasText(getPrimaryKey(vo), "Primary key should not be empty");
        }
    }

    //--------------------------------------------------------------
    // Derived Methods
    //--------------------------------------------------------------

    @Override
    public void clearAndAdd(List<VO> vos) {
        synchronized (mutex) {
            // Keys are checked before clear runs, so one invalid item leaves the old contents in
            // place; add then checks them again.
            checkPrimaryKeys(vos);
            clear();
            add(vos);
        }
    }

    public int getItemCount() {
        // The count comes from the array that the subclass's getAll builds, not directly from the
        // map.
        return getAll().length;
    }

    public Set<String> getKeySet() {
        // Snapshot of the keys taken under mutex.
        synchronized (mutex) {
            return new TreeSet<String>(cache.keySet());
        }
    }

    //--------------------------------------------------------------
    // Implementation Methods.
    //--------------------------------------------------------------

    /**
     * @param vo value object.
     * @return primary key value.
     */
    protected abstract String getPrimaryKey(VO vo);
}
