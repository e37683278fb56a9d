package com.bradatix.plans.converter;

import com.atomicstrykers.Tag;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bradatix.mod.Coords;
import com.bradatix.plans.Inventory;
import com.bradatix.plans.InventoryItem;
import com.bradatix.plans.Plans;
import com.bradatix.plans.PlansBlockRule;
import com.bradatix.plans.PlansTag;
import com.bradatix.plans.Resource;
import com.bradatix.plans.annotation.Version;
import com.bradatix.plans.helper.BlockIdNameMap;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SchematicsConverter implements IPlansConverter {

	/**
	 * The root NBT tag that convert reads; it must be set through the constructor or setTag before
	 * convert is called.
	 */
	private Tag tag;
	private SchematicsConfig config;
	private BlockIdNameMap idNameMap;
	
	public SchematicsConverter() {
		initIdNameMap();
	}
	
	public SchematicsConverter(Tag tag) {
		setTag(tag);
		initIdNameMap();
	}
	
	public IPlansConverter loadConfig() {
		return this.loadConfig("config/config.json");
	}	
	
	@Override
	public IPlansConverter loadConfig(String configPath) {
		try {
			ObjectMapper mapper = new ObjectMapper();
			// Comments are allowed in the config JSON, which plain JSON does not accept.
			mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);		
			config = mapper.readValue(new File(configPath), SchematicsConfig.class);
		} catch (JsonParseException e) {
			System.out.println("Error parsing Plans: " + e.getMessage());
		} catch (JsonMappingException e) {
			System.out.println("Error mapping Plans: " + e.getMessage());
		} catch (IOException e) {
			System.out.println("Error loading Plans: " + e.getMessage());
		}		
		return this;
	}

	/**
	 * If block.id.name.json cannot be read, the empty map made first is kept and every block falls
	 * back to id-based keys.
	 */
	public void initIdNameMap() {
		idNameMap = new BlockIdNameMap();
		URL resource = getClass().getClassLoader().getResource("block.id.name.json");
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
		try {
			// The resource is looked up from the classpath root, so it must be packaged at the
			// top of the resources.
			idNameMap = mapper.readValue(resource, BlockIdNameMap.class);
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Plans convert(Plans plans) throws Exception {
		short height = 0;
		short depth = 0;
		short width = 0;
		byte[] blocks = null;
		byte[] metadata = null;
		Tag tileEntitiesTag = null;
		
		// The schematic root must be a compound tag whose children hold the dimensions, block
		// bytes and tile entities.
		if(this.tag.getType() != Tag.Type.TAG_Compound) {
			throw new Exception("Found incorrect NBT format in this file, schematic cannot be converted.");
		}
		
		Tag[] tags = (Tag[]) this.tag.getValue();
		for(Tag st : tags) {
			if(st.getType() == Tag.Type.TAG_Short) {
				if(st.getName().equals("Height")){
					height = (Short)st.getValue();
				}
				if(st.getName().equals("Width")){
					width = (Short)st.getValue();
				}
				if(st.getName().equals("Length")){
					depth = (Short)st.getValue();
				}
			} else if(st.getType() == Tag.Type.TAG_Byte_Array) {
				if(st.getName().equals("Blocks")){
					blocks = (byte[]) st.getValue();
				}
				if(st.getName().equals("Data")){
					metadata = (byte[]) st.getValue();
				}
			} 
			 else if(st.getType() == Tag.Type.TAG_List) {
				 if(st.getName().equals("TileEntities")){
					 tileEntitiesTag = st;
				 }
			} else if(st.getType() == Tag.Type.TAG_Compound) {
				System.out.println("Tag Compound Name=" + st.getName());
			}
		}			

		// check if 0 values found in height, depth, or width 
		if(height > 0 && depth > 0 && width > 0) {
			// check if block and metadata found
			if(blocks != null && metadata != null && blocks.length > 0 && metadata.length > 0) {
				// check if plans is null
				if(plans == null) {
					// A fresh Plans gets its class name and @Version value recorded in its meta,
					// so the output can be matched to this format.
					plans = new Plans();
					plans.getMeta().setPlansClass(plans.getClass().getCanonicalName());
					plans.getMeta().setVersion(plans.getClass().getAnnotation(Version.class).value());
				}

				plans.setHeight(height);
				plans.setDepth(depth);
				plans.setWidth(width);
				// The block map is sized [height][depth][width], the same [y][z][x] order used by
				// bmap and mmap.
				plans.setBlockMap(new short[height][depth][width]);
				
				// update the postProcess collection
				plans.getPostProcess().add(Plans.TORCH_ID);
				plans.getPostProcess().add(Plans.LEVER_ID);
				plans.getPostProcess().add(Plans.STONE_BUTTON_ID);
				plans.getPostProcess().add(Plans.WOOD_BUTTON_ID);
				// update the postProcessBlocks collection. 
				plans.getPostProcessBlocks().add(Plans.TORCH_NAME);
				plans.getPostProcessBlocks().add(Plans.LEVER_NAME);
				plans.getPostProcessBlocks().add(Plans.STONE_BUTTON_NAME);
				plans.getPostProcessBlocks().add(Plans.WOOD_BUTTON_NAME);
				// create Maps - map[y][z][x]
				short[][][] bmap = new short[height][depth][width];
				byte[][][] mmap = new byte[height][depth][width];
				// create resource map
				Map<String, Resource> resourceMap = new HashMap<String, Resource>();
				Resource resource = null;
				// convert the block & metadata from 1D to 3D
				convert1DTo3D(height, depth, width, blocks, metadata, bmap, mmap);
				
				// create an empty rules map
				Map<String, PlansBlockRule> ruleMap = new HashMap<String, PlansBlockRule>();
				Map<String, Inventory> inventoryMap = new HashMap<String, Inventory>();
				
				convertTileEntitiesTagToInventoryMap(tileEntitiesTag,inventoryMap);
				
				Plans.log.debug("How many chests=" + inventoryMap.size());
				for(Map.Entry<String, Inventory> entry : inventoryMap.entrySet()) {
					plans.getInventories().put(entry.getValue().getId(), entry.getValue());
				}
				
				// create "zero" (air) rule
				PlansBlockRule rule = new PlansBlockRule((short) 0, "air", (byte) 0);
				rule.setBlockId((short)0);
				// The air rule is seeded before any block is visited, so it takes id 0 and
				// generateRule starts new ids at 1.
				ruleMap.put("air:0", rule);
				plans.getRules().put(new Short((short) 0), rule);

				// convert each block into it's corresponding rule. update the pixel. update the block[]
				String blockName = "";
				short blockId = 0;
				byte metaId = 0;
				int x = 0;
				for(int y = 0; y < height; y++) {
					for(int z = 0; z < depth; z++) {
						for(x = 0; x < width; x++) {
							// check the pre-rules
							preRule(plans, ruleMap, height, depth, width, x, y, z, bmap, mmap);
							// retrieve block id and metadata value
							blockId = bmap[y][z][x];
							metaId = mmap[y][z][x];
							// lookup name
							blockName = idNameMap.getMap().get(blockId);
							// check if block exists in map, if not, add.
							if(blockName != null && blockName.equals("chest")) {
								rule = generateRule(ruleMap, blockName, blockId, metaId, inventoryMap, x, y, z);
							}
							else {
								rule = generateRule(ruleMap, blockName, blockId, metaId);
							}
							// Rules are keyed by rule id, so a shared rule is added only once
							// however many blocks use it.
							if(!plans.getRules().containsKey(new Short(rule.getRuleId()))) {
								plans.getRules().put(new Short(rule.getRuleId()), rule);
							}							
							// put the rule id into the plans block map
							plans.getBlockMap()[y][z][x] = rule.getRuleId();
							// run the post rules
							postRule(plans, height, depth, width, blockId, metaId);
							// update resource
							if(resourceMap.containsKey(String.valueOf(rule.getBlockId()))) {
								resource = resourceMap.get(String.valueOf(rule.getBlockId()));
							}
							else {
								resource = new Resource(rule.getBlockName(), 0);
								resource.setId(rule.getBlockId());
								resourceMap.put(String.valueOf(rule.getBlockId()), resource);
							}
							resource.setQuantity(resource.getQuantity()+1);
						}
					}	
				}
				// populate resources
				plans.getResources().addAll(resourceMap.values());				
			}
			else {
				throw new Exception("No block or metadata found, schematic cannot be converted.");
			}
		}
		else {
			// height, depth or width is 0.
			throw new Exception("Found height, depth, or width of 0, schematic cannot be converted.");
		}
		return plans;
	}

	private static void convertTileEntitiesTagToInventoryMap(Tag tileEntitiesTag, Map<String, Inventory> inventoryMap) {
		// tileEntitiesTag stays null when the schematic has no TileEntities list: no inventories.
		if (tileEntitiesTag == null) {
			return;
		}
		Tag[] tags = (Tag[]) tileEntitiesTag.getValue();
		Tag chestTag;
		for(Tag tag : tags) {
			// if this is a chest
			chestTag = PlansTag.findTagByIdProperty(PlansTag.CHEST_TAG_ID, tag);
			if(chestTag != null) {
				Integer x = 0;
				Integer y = 0;
				Integer z = 0;
				Tag[] teProps = (Tag[]) chestTag.getValue();
				for(Tag teProp : teProps) {
					// find x, y,z to generate map key
					if(teProp.getType() == Tag.Type.TAG_Int) {
						if(teProp.getName().equals("x")) {
							x = (Integer)teProp.getValue();
						}
						if(teProp.getName().equals("y")) {
							y = (Integer)teProp.getValue();
						}
						if(teProp.getName().equals("z")) {
							z = (Integer)teProp.getValue();
						}
					}
				}
				// Missing x, y or z tags leave that coordinate at 0.
				String mapKey = y.toString() + ":" + z.toString() + ":" + x.toString();
				// create the inventory to hold data for this chest
				Inventory inventory = new Inventory();
				// The inventory id is the number of chests already stored, counting only chests
				// that had an Items tag, since only those are put into the map.
				inventory.setId(inventoryMap.size());
				inventory.setName("Chest");
				inventory.setCoords(new Coords(x, y, z));
				
				// add inventory tags to custom inventory
				// items: Tag_TileEntity of Tag_Items[] of Tag_Compound[]
				Tag items = PlansTag.findTagByName("Items", chestTag);
				if(items != null) {
					// get the tags
					Tag[] itemCompounds = (Tag[]) items.getValue();
					for(Tag itemCompound : itemCompounds) {
						Tag[] itemProps = (Tag[]) itemCompound.getValue();
						InventoryItem item = new InventoryItem();
						for(Tag itemProp : itemProps) {
							if(itemProp.getType() == Tag.Type.TAG_Short) {
								if(itemProp.getName().equals("id")) {
									item.setId((Short)itemProp.getValue());
								} else if (itemProp.getName().equals("Damage")) {
									item.setDamage((Short)itemProp.getValue());
								}
							} else if(itemProp.getType() == Tag.Type.TAG_Byte) {
								if(itemProp.getName().equals("Count")) {
									item.setCount((Byte)itemProp.getValue());
								} else if (itemProp.getName().equals("Slot")) {
									item.setSlot((Byte)itemProp.getValue());
								}	
							}
						}
						inventory.getItems().add(item);
					}
					// add inventory to inventory map
					inventoryMap.put(mapKey, inventory);
				}
			}
		}
	}	

	/**
	 * Generate a rule to represent a block and its metadata.
	 * @param rules is a map of existing rules.
	 * @param blockName 
	 * @param blockId
	 * @param metaId
	 * @return 
	 */
	@Override
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, String blockName, short blockId, byte metaId) {
		PlansBlockRule rule = null;
		// The rule key is blockName:meta, or blockId:meta when the name is unknown.
		String ruleKey = "";
		if(blockName != null) {
			ruleKey = blockName + ":" + Byte.toString(metaId);
		}
		else {
			ruleKey = Short.toString(blockId) + ":" + Byte.toString(metaId);
		}
		if(!rules.containsKey(ruleKey)) {
			// New rule ids are the current map size, so ids run 0,1,2... in first-seen order. This
			// holds only while every entry in the map got its id this way; air is seeded first, so
			// it keeps id 0.
			rule = new PlansBlockRule((short) rules.size(), blockName, metaId);
			rule.setBlockId(blockId);
			rules.put(ruleKey, rule);
		}
		else {
			rule = rules.get(ruleKey);
		}
		return rule;		
	}

	/**
	 * Generate a rule to represent a block and its metadata.
	 * @param rules is a map of existing rules.
	 * @param blockName 
	 * @param blockId
	 * @param metaId
	 * @return 
	 */
	@Override
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, String blockName, short blockId, byte metaId, Map<String, Inventory> inventories, int x, int y, int z) {
		PlansBlockRule rule = null;
		String ruleKey = "";
		if(blockName != null) {
			ruleKey = blockName + ":" + Byte.toString(metaId);
		}
		else {
			ruleKey = Short.toString(blockId) + ":" + Byte.toString(metaId);
		}
		
		// check if the inventory Map exists for this rule
		Boolean hasInventory = false;
		// The key is built y:z:x to match the key written by convertTileEntitiesTagToInventoryMap;
		// changing the order in only one place would stop chests from finding their inventory.
		String inventoryKey = Integer.toString(y) + 
				":" + Integer.toString(z) +
				":" + Integer.toString(x);
		if (inventories.containsKey(inventoryKey)) {
			// add to rule id
			ruleKey = ruleKey + ":" + inventoryKey;
			hasInventory= true;
		}
		if(!rules.containsKey(ruleKey)) {
			rule = new PlansBlockRule((short) rules.size(), blockName, metaId);
			rule.setBlockId(blockId);
			if (hasInventory) {
				rule.setInventoryId(inventories.get(inventoryKey).getId());	
			}			
			rules.put(ruleKey, rule);
		}
		else {
			rule = rules.get(ruleKey);
		}
		return rule;		
	}	

	/**
	 * Convert given 1D arrays into 3D arrays [y][z][x].
	 * @param height
	 * @param depth
	 * @param width
	 * @param blocks
	 * @param metas
	 * @param bmap
	 * @param mmap
	 */
	private static void convert1DTo3D(int height, int depth, int width, byte[] blocks, byte[] metas, short[][][] bmap, byte[][][] mmap) {
		int y = 0;
		int z = 0;
		int x = 0;

		// Walks the flat arrays in x-fastest, then z, then y order, so index i = (y*depth +
		// z)*width + x. Example: width 4, depth 3 gives i=17 at y=1, z=1, x=1. The loop is bounded
		// by blocks.length only, so metas must be at least as long, and blocks longer than
		// height*depth*width would index past the last y layer.
		for(int i = 0 ; i < blocks.length ; i++) {
			// Masking with 0xff reads the signed byte as unsigned, so a stored -1 becomes block id
			// 255 rather than a negative id.
			bmap[y][z][x] = ((short)(blocks[i] & 0xff)); 
			mmap[y][z][x] = metas[i];

			if(++x >= width) {
				x=0;
				if(++z >= depth) {
					z=0;
					y++;
				}
			}
		}
	}

	@Override
	public Tag getTag() {
		return this.tag;
	}

	@Override
	public void setTag(Tag tag) {
		this.tag = tag;	
	}
	
	@Override
	public boolean preRule(Plans plans, Map<String, PlansBlockRule> ruleMap, int height, int depth, int width, int x, int y, int z, short[][][] bmap, byte[][][] mmap){
		// if overrides exist
		if (this.getConfig() != null && this.getConfig().getRules() != null ) {
			// get the block name based on block id
			short blockId = bmap[y][z][x];
			String blockName = this.getIdNameMap().getMap().get(blockId);
			byte metaId = mmap[y][z][x];

			// check the overrides map for blockName:metaId
			PlansBlockRule configRule = null;
			// The name key is checked first, so a name:meta override wins over an id:meta override
			// for the same block. A block with no name builds the key "null:meta".
			if (this.getConfig().getRules().containsKey(blockName + ":" + metaId)) {
				configRule = this.getConfig().getRules().get(blockName + ":" + metaId);
			}
			// check the overrides map for blockId:metaId
			else if(this.getConfig().getRules().containsKey(blockId + ":" + metaId)) {
				configRule = this.getConfig().getRules().get(blockId + ":" + metaId);
			}
			// if rule found, generate using shortcut
			if (configRule != null) {
				// The pre-rule is added to ruleMap under the same blockName:meta key that
				// generateRule uses, so the generateRule call that follows returns this override
				// and not a new default rule.
				PlansBlockRule preRule = generatePreRule(ruleMap, configRule, blockName, blockId, metaId);
				if(!plans.getRules().containsKey(new Short(preRule.getRuleId()))) {
					plans.getRules().put(new Short(preRule.getRuleId()), preRule);
				}
			}
		}
		// Always returns true, whether or not an override applied.
		return true;
	}
	
	public PlansBlockRule generatePreRule(Map<String, PlansBlockRule> rules, PlansBlockRule rule, String blockName, short blockId, byte metaId) {
		PlansBlockRule preRule = null;
		String ruleKey = "";
		if(blockName != null) {
			ruleKey = blockName + ":" + Byte.toString(metaId);
		}
		else {
			ruleKey = Short.toString(blockId) + ":" + Byte.toString(metaId);
		}
		// When no rule with this key exists yet, the config rule object itself is stored with a
		// fresh id. The config object is changed in place, so a later conversion that uses the
		// same config sees that id.
		if(!rules.containsKey(ruleKey)) {
			preRule = rule;
			preRule.setRuleId((short)rules.size());
			rules.put(ruleKey, preRule);
		}
		else {
			preRule = rules.get(ruleKey);
		}
		return preRule;		
	}
	
	/**
	 * Runs once per block after its rule is placed. Here it does nothing and always returns true.
	 */
	@Override
	public boolean postRule(Plans plans, int height, int depth, int width, short blockId, byte metaId){		
		return true;
	}
	
	@Deprecated
	@Override
	public PlansBlockRule generateRule(Map<String, PlansBlockRule> rules, short blockId, byte metaId) { return null; }

	public BlockIdNameMap getIdNameMap() {
		return idNameMap;
	}

	public void setIdNameMap(BlockIdNameMap idNameMap) {
		this.idNameMap = idNameMap;
	}

	public SchematicsConfig getConfig() {
		return config;
	}

	public void setConfig(SchematicsConfig config) {
		this.config = config;
	}

	@Override
	public String getConfigPath() {
        return null;
	}

	@Override
	public void setConfigPath(String path) {
	}
}
