/*
 * Holds one page of a user's latest achievements together with its paging info. initialize runs
 * the parent setup, then passes userXuId to every achievement in the list, so the xuid must be set
 * first. Both collections are created with each instance, and their getters return the live
 * objects.
 */
package ar.com.lorvabex.xbox.api.db.entities;

import ar.com.lorvabex.xbox.api.model.DBEntity;
import ar.com.lorvabex.xbox.api.model.PagingInfo;

import java.util.ArrayList;

public final class LatestAchievements extends DBEntity {

    private final ArrayList<LatestAchievement> achievements = new ArrayList<>();
    private final PagingInfo pagingInfo = new PagingInfo();
    private boolean simpleFlow = false;
    private long userXuId;

    public LatestAchievements() {
        super();
    }

    public LatestAchievements(long userXuId) {
        this();
        this.userXuId = userXuId;
    }

    public final ArrayList<LatestAchievement> getAchievements() {
        return achievements;
    }

    public final PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public final boolean getSimpleFlow() {
        return simpleFlow;
    }

    /**
     * 31536000 is 365 × 86400, so leap days are not counted.
     */
    @Override
    public int getTimeToLive() {
        // One year
        return 31536000;
    }

    public final long getUserXuId() {
        return userXuId;
    }

    /**
     * Each achievement receives the userXuId current at this call, so an xuid set afterwards does
     * not reach achievements already initialized.
     */
    @Override
    public void initialize() {
        super.initialize();
        for (LatestAchievement lastGame : achievements) {
            lastGame.initialize(userXuId);
        }
    }

    @Override
    public boolean isValid() {
        // Valid when the paging info reports zero total records or the list has entries. For
        // example, totalRecords 5 with an empty list is invalid.
        return pagingInfo.getTotalRecords() == 0 || !achievements.isEmpty();
    }

    public final void setSimpleFlow(boolean simpleFlow) {
        this.simpleFlow = simpleFlow;
    }

    public final void setUserXuId(long userXuId) {
        this.userXuId = userXuId;
    }
}
