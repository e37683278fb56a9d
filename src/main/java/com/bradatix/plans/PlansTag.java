package com.bradatix.plans;

import com.atomicstrykers.Tag;

/**
 * Thin wrapper over Tag that adds a recursive search over nested list and compound tags.
 */
public class PlansTag extends Tag {
	public static final String CHEST_TAG_ID = "Chest";
	
	public PlansTag(Type type, String name, Tag[] value) {
		super(type, name, value);
	}

	public PlansTag(String name, Type listType) {
		super(name, listType);
	}

	public PlansTag(Type type, String name, Object value) {
		super(type, name, value);
	}

	/**
	 * Given a starting tag, search for the id property, returning the found Tag object.
	 * 
	 * @param id
	 * @param sourceTag
	 * @return
	 */
	public static Tag findTagByIdProperty(String id, Tag sourceTag) {
		// Only list and compound tags hold children, so any other type ends the search with null.
		Type type = sourceTag.getType();
		
		if (type != Type.TAG_List && type != Type.TAG_Compound) {
			return null;
		}
		
		Tag[] subTags = (Tag[])sourceTag.getValue();
		for(Tag subTag : subTags) {
			System.out.println("name of tag=" + subTag.getName());
			// A null id matches a child with no name; otherwise the child must be named "id" and
			// hold a value equal to the given id.
			if ((subTag.getName() == null && id == null) || (subTag.getName() != null && subTag.getName().equals("id") && subTag.getValue().equals(id))) {
				// Returns the parent holding the id property, not the id tag itself.
				return sourceTag;
			}
			// if not the id keep searching
			Tag newFound = findTagByIdProperty(id, subTag);
			// On a deeper match this passes up the compound holding the id.
			if (newFound != null) return newFound;
		}
		return null;
	}

	/**
	 * Given a starting tag, search for the name property, returning the found Tag object.
	 * 
	 * @param name
	 * @param sourceTag
	 * @return
	 */
	public static Tag findTagByName(String name, Tag sourceTag) {
		Type type = sourceTag.getType();
		
		if (type != Type.TAG_List && type != Type.TAG_Compound) {
			return null;
		}
		
		Tag[] subTags = (Tag[])sourceTag.getValue();
		for(Tag subTag : subTags) {
			System.out.println("name of tag=" + subTag.getName());
			// A null name matches the first unnamed child found, depth first.
			if ((subTag.getName() == null && name == null) || (subTag.getName() != null && subTag.getName().equals(name))) {
				return subTag;
			}
			// if not the name keep searching
			Tag newFound = findTagByName(name, subTag);
			// a match found further down is passed up as it is
			if (newFound != null) return newFound;
		}
		return null;
	}
}
