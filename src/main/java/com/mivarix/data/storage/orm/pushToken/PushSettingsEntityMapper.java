/*
 * Translates between the stored push settings row and the domain PushSettings. Reading copies
 * every field, including the id. Writing copies every field except the id onto the given entity
 * and returns that same object, so the caller's entity is changed.
 */
package com.mivarix.data.storage.orm.pushToken;

import com.mivarix.data.storage.orm.entity.PushSettingsEntity;
import com.mivarix.domain.entities.PushSettings;

public class PushSettingsEntityMapper {

	public static PushSettings map(PushSettingsEntity entity) {
		PushSettings.Builder builder = new PushSettings.Builder();
		builder.setId(entity.id)
			.setCreateAt(entity.createAt)
			.setUpdatedAt(entity.updatedAt)
			.setServerId(entity.serverId)
			.setToken(entity.token)
			.setNotifyOnTaskAssigned(entity.notifyOnTaskAssigned)
			.setNotifyOnWatchingEdit(entity.notifyOnWatchingEdit);
		return builder.build();
	}

	/**
	 * The entity's id is left as it was, so an existing row keeps its identity.
	 */
	public static PushSettingsEntity updateEntity(PushSettingsEntity entity, PushSettings settings) {
		entity.createAt = settings.getCreateAt();
		entity.updatedAt = settings.getUpdatedAt();
		entity.serverId = settings.getServerId();
		entity.token = settings.getToken();
		entity.notifyOnTaskAssigned = settings.isNotifyOnTaskAssigned();
		entity.notifyOnWatchingEdit = settings.isNotifyOnWatchingEdit();
		return entity;
	}
}
