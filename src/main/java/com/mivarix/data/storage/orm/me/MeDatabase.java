/*
 * Local store for the signed-in user's own profile, built on MeORMController; every call creates
 * its own controller. Reads turn the stored MeEntity into a Me. Every write follows the same
 * steps: load the existing entity or start a blank one, change fields through MeEntityMapper, then
 * save with addOrUpdateMe. Because of this, a partial update such as a name change leaves every
 * other stored field as it was.
 */
package com.mivarix.data.storage.orm.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.orm.MeORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.MeEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.Me;

import javax.inject.Inject;

public class MeDatabase implements MeLocalRepository {

    @Inject
    public MeDatabase() {
    }

    @Override
    public Me getMe() {
        MeEntity meEntity = new MeORMController().getMe();
        if (meEntity != null) {
            // Takes the local id from the users table row with the same server id, so the returned
            // Me's id matches that row. If no such row exists, the entity keeps its own id.
            UserEntity userEntity = new UsersORMController().getUserByServerId(meEntity.serverId);
            if (userEntity != null) {
                meEntity.id = userEntity.id;
            }
            return MeEntityMapper.map(meEntity);
        }
        // Null signals that no profile has been stored yet.
        return null;
    }

    @Override
    public void storeMe(Me me) {
        MeORMController meORMController = new MeORMController();
        MeEntity meEntity = getMeEntity(meORMController);
        meORMController.addOrUpdateMe(MeEntityMapper.update(meEntity, me));
    }

    /**
     * Falling back to a blank entity means the first update of any kind creates the profile record
     * instead of failing.
     */
    private MeEntity getMeEntity(MeORMController meORMController) {
        MeEntity meEntity = meORMController.getMe();
        if (meEntity == null) {
            meEntity = new MeEntity();
        }
        return meEntity;
    }

    @Override
    public void updateMeWantsChatPushNotifications(boolean wantsChatPushNotifications) {
        MeORMController meORMController = new MeORMController();
        MeEntity meEntity = getMeEntity(meORMController);
        meORMController.addOrUpdateMe(MeEntityMapper.update(meEntity, wantsChatPushNotifications));
    }

    @Override
    public void updateMeFullName(String firstName, String lastName) {
        MeORMController meORMController = new MeORMController();
        MeEntity meEntity = getMeEntity(meORMController);
        meORMController.addOrUpdateMe(MeEntityMapper.update(meEntity, firstName, lastName));
    }

    @Override
    public Me updateAvatarUrl(String avatarUrl) {
        MeORMController meORMController = new MeORMController();
        MeEntity meEntity = getMeEntity(meORMController);
        MeEntity newMeEntity = MeEntityMapper.update(meEntity, avatarUrl);
        meORMController.addOrUpdateMe(newMeEntity);
        // Returns the Me built from the entity that was just saved, so the caller gets the new
        // avatar without reading it back.
        return MeEntityMapper.map(newMeEntity);
    }

}
