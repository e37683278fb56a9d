package com.bradatix.treasure;

import java.io.File;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

import com.bradatix.treasure.config.GeneralConfig;
import com.bradatix.treasure.config.IdsConfig;
import com.bradatix.treasure.config.LabyrinthConfig;
import com.bradatix.treasure.config.TexturesConfig;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The SGS Treasure! mod: chests, structures and their treasure generated in the world.
 */
@Mod(modid = Treasure.MODID, name = Treasure.NAME, version = Treasure.VERSION)
public class Treasure {
	public static final String MODID = "sgs_treasure";
	public static final String NAME = "SGS Treasure!";
	public static final String VERSION = "1.7.10";

	@Mod.Instance(MODID)
	public static Treasure instance;

	@SidedProxy(clientSide = "com.bradatix.treasure.client.ClientProxy", serverSide = "com.bradatix.treasure.CommonProxy")
	public static CommonProxy proxy;

	public static Logger logger = LogManager.getLogger(NAME);

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		File configDir = new File(event.getModConfigurationDirectory(), MODID);
		GeneralConfig.initialize(new File(configDir, "general.cfg"));
		LabyrinthConfig.initialize(new File(configDir, "labyrinth.cfg"));
		IdsConfig.initialize(new File(configDir, "ids.cfg"));
		TexturesConfig.initialize(new File(configDir, "textures.cfg"));
		initLogger();
	}

	/**
	 * The mod's own log: its level and a rolling file as GeneralConfig sets them.
	 */
	private void initLogger() {
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		org.apache.logging.log4j.core.config.Configuration config = context.getConfiguration();
		Level level = Level.toLevel(GeneralConfig.loggerLevel, Level.INFO);
		LoggerConfig loggerConfig = new LoggerConfig(NAME, level, true);
		if (level != Level.OFF) {
			RollingFileAppender appender = RollingFileAppender.newBuilder()
					.setName(MODID)
					.withFileName(GeneralConfig.loggerFolder + MODID + ".log")
					.withFilePattern(GeneralConfig.loggerFolder + MODID + "-%i.log")
					.withPolicy(SizeBasedTriggeringPolicy.createPolicy(GeneralConfig.loggerSize))
					.setLayout(PatternLayout.newBuilder().withPattern("%d [%p] %m%n").build())
					.setConfiguration(config)
					.build();
			appender.start();
			config.addAppender(appender);
			loggerConfig.addAppender(appender, level, null);
		}
		config.removeLogger(NAME);
		config.addLogger(NAME, loggerConfig);
		context.updateLoggers();
		Configurator.setLevel(NAME, level);
		logger = LogManager.getLogger(NAME);
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		if (event.getSide().isClient()) {
			proxy.registerRenderers();
		}
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	}
}
