/*
 * Role data reported through RHSdk.setGameRoleInfo and reused by pay. The tests put an event name
 * such as enterServer or createRole in scene_Id.
 */
package com.dordavex.rh.entity;

public class GameRoleInfo {

	private String scene_Id;
	private String zoneId;
	private String roleId;

	public String getScene_Id() {
		return scene_Id;
	}

	public void setScene_Id(String scene_Id) {
		this.scene_Id = scene_Id;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
