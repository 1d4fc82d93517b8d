/*
 * Stores parent-child links between AE codes and, on each add, fans every link out into four side
 * indexes: child codes per parent, parent code per child, child AeVos per parent and parent AeVo
 * per child. The two AeVo indexes are filled from the AeCache given to the constructor, so that
 * cache must already hold the records when a link is added, or those entries stay missing or null.
 * reset clears the main storage and all four indexes together, keeping them in step.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.AeTreeVo;
import com.evdatia.rinex.fo.client.ts.common.model.AeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AeTreeCache extends SimpleDataCache<AeTreeVo> {

    /**
     * Returned for any parent with no children; the same instance is shared by every such call.
     */
    private static final List<String> EMPTY_AE_CHILD_LIST = new ArrayList<String>(0);

    private final Map<String, List<String>> parentToChildrenMap = new HashMap<String, List<String>>();// child aeCodes by parent aeCode as key

    private final Map<String, String> childToParentMap = new HashMap<String, String>();// parent aeCode by child aeCode as key

    private final Map<String, List<AeVo>> parentToChildrenCache = new HashMap<String, List<AeVo>>();// child AeVos by parent aeCode as key

    private final Map<String, AeVo> childToParentCache = new HashMap<String, AeVo>();// parent AeVo by child aeCode as key

    private final AeCache aeCache;

    public AeTreeCache(AeCache aeCache){
        this.aeCache = aeCache;
    }

    /**
     * @see SimpleDataCache#createMainCache()
     */
    protected SimpleStorage<AeTreeVo> createMainCache(){
        return new SimpleStorage<AeTreeVo>(){
            // "pntAeCode:cldAeCode"
            @Override
            protected String getPrimaryKey(AeTreeVo vo) {
                return getPrimaryKeyByCompositeKeys(vo.getPntAeCode(), vo.getCldAeCode());
            }

            @Override
            public AeTreeVo[] getAll() {
                synchronized(mutex){
                    AeTreeVo[] array = new AeTreeVo[cache.size()];
                    return cache.values().toArray(array);
                }
            }

            // The side indexes are fed only through this add, after the main storage has the vo.
            // Adding the same link twice appends the child again to both per-parent lists.
            @Override
            public void add(AeTreeVo vo) {
                super.add(vo);// add to parent cache
                propagateParentToChildrenMap(vo);
                propagateChildToParentMap(vo);
                propagateParentToChildrenCache(vo);
                propagateChildToParentCache(vo);
            }
        };
    }

    public AeTreeVo getAeTreeVo(String aeCode){
        return mainCache.get(aeCode);
    }

    public List<String> getAeChildList(String aeCode){
        return parentToChildrenMap.containsKey(aeCode)? parentToChildrenMap.get(aeCode): EMPTY_AE_CHILD_LIST;
    }

    /**
     * Same lookup as getAeChildList, but an unknown parent gives null, so a caller can tell a
     * parent with no recorded links apart from one with an empty list.
     */
    public List<String> getAeChildList2(String aeCode){
        return parentToChildrenMap.containsKey(aeCode)? parentToChildrenMap.get(aeCode): null;
    }

    public String getParentAeCode(String childAeCode){
        return childToParentMap.get(childAeCode);
    }

    private void propagateParentToChildrenMap(AeTreeVo aeTreeVo){
        String parent = aeTreeVo.getPntAeCode();
        String child = aeTreeVo.getCldAeCode();
        List<String> childList = parentToChildrenMap.get(parent);
        if(childList == null){
            childList = new ArrayList<String>();
            parentToChildrenMap.put(parent, childList);
        }
        childList.add(child);
        // Re-sorted after every insert so the list stays in natural String order; adding B and
        // then A gives [A, B].
        Collections.sort(childList);
        System.out.println("XXXXXXXXXXXXXXXXXX: " + parent + ", " + child);
    }

    private void propagateChildToParentMap(AeTreeVo aeTreeVo){
        // One parent per child: a later link for the same child overwrites the earlier parent
        // code.
        childToParentMap.put(aeTreeVo.getCldAeCode(), aeTreeVo.getPntAeCode());
    }

    private void propagateParentToChildrenCache(AeTreeVo aeTreeVo){
        String parent = aeTreeVo.getPntAeCode();
        String child = aeTreeVo.getCldAeCode();
        // Null if the child is not yet in AeCache; a null is kept out of the list.
        AeVo childAeVo = aeCache.getAeVo(child);
        List<AeVo> childList = parentToChildrenCache.get(parent);
        // The list is created even when the child AeVo is missing, so such a parent maps to an
        // empty list rather than to no entry.
        if(childList == null){
            childList = new ArrayList<AeVo>();
            parentToChildrenCache.put(parent, childList);
        }
        if(childAeVo != null){
            childList.add(childAeVo);
            // Collections.sort needs AeVo to be Comparable; the list is kept in that order after
            // each add.
            Collections.sort(childList);
        }
    }

    private void propagateChildToParentCache(AeTreeVo aeTreeVo){
        // Stores null for the child when the parent's AeVo is not yet in AeCache.
        childToParentCache.put(aeTreeVo.getCldAeCode(), aeCache.getAeVo(aeTreeVo.getPntAeCode()));
    }

    @Override
    public void reset() {
        super.reset();
        parentToChildrenMap.clear();
        childToParentMap.clear();
        parentToChildrenCache.clear();
        childToParentCache.clear();
    }
}
