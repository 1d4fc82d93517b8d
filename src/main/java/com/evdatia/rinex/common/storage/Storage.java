package com.evdatia.rinex.common.storage;

import java.util.List;

/**
 * Storage is like a data table.
 * <br/>
 * <p><b>Basic operations.</b></p><br/>
 * There are
 * {@link #add(List), #contains(Object...), #get(Object...), #remove(Object...)}
 * operations. Their implementation must be atomic. <br/><br/>
 *
 * <b>Note:</b>Methods must be called without using external synchronization.<br/>
 * It allows considering serial operations as one atomic operation.
 *
 * <br/><br/>
 * <p><b>Vo.</b></p><br/>
 * VO must be plain object, not a JavaBean. <br/>
 * Complex properties are not allowed.
 *
 */
public interface Storage<VO> {

    //----------------------------------------------------------------
    // Constants
    //----------------------------------------------------------------

    String DEFAULT_DELIMITER = "-";


    //--------------------------------------------------------------
    // Basic Operations
    //--------------------------------------------------------------

    /**
     * Adds value-objects, which are not in storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     * ie. all of vos adding or nothing.<br/>
     *
     * @param vos array of value objects.
     */
    void add(List<VO> vos);

    /**
     * Adds value-object, which is not in storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param vo value object.
     */
    void add(VO vo);

    /**
     * Checks whether primary key exists in storage or not.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param compositeKeys composite key elements.
     * @return {@code true} if primary key exists, other way {@code false}
     */
    boolean contains(Object... compositeKeys);

    /**
     * Retrieves a value object using given primary key.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param compositeKeys composite key elements.
     * @return vo if it exists, other way {@code null}
     */
    VO get(Object... compositeKeys);

    /**
     * Updates value object set of storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param vos array of value objects.
     */
    void update(List<VO> vos);

    /**
     * Updates value object in storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param vo value object.
     * @return updated object
     */
    VO update(VO vo);

    /**
     * Removes value objects from storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param vos array of value objects.
     */
    void remove(List<VO> vos);

    /**
     * Removes one value corresponding to given primary key.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param compositeKeys composite key elements.
     */
    VO remove(Object... compositeKeys);

    /**
     * Removes value object from storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param vo value object.
     * @return removed value, if exists.
     * @throws IllegalArgumentException if parameter is {@code null}.
     */
    VO remove(VO vo);

    /**
     * Clears all elements from storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     */
    public void clear();

    //--------------------------------------------------------------
    // Derived Operations
    //--------------------------------------------------------------

    /**
     * Removes all of value objects and adds vos to storage.
     * <br/><br/>
     * Implementation of this method must be atomic.
     *
     * @param vos array of value objects.
     */
    void clearAndAdd(List<VO> vos);

    /**
     * Retrieves an all value objects array.
     * uses atomic method(s)
     *
     * @return array of value objects.
     */
    VO[] getAll();
}
