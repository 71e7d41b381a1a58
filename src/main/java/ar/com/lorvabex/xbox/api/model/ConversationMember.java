/*
 * Serializable holder for one member identifier string, kept in the field MemberMri and read and
 * written through a getter and setter.
 */
package ar.com.lorvabex.xbox.api.model;

import java.io.Serializable;

public class ConversationMember implements Serializable {

	private String MemberMri;

	public String getMemberMri() {
		return MemberMri;
	}

	public void setMemberMri(String memberMri) {
		this.MemberMri = memberMri;
	}
	
}
